/*
 * Collects the investment-experience answers and the related-party disclosures for one
 * account-opening step, then posts them to the server. Every checkbox and text listener ends in
 * setNextButtonView. That method enables the next button only when at least one experience box is
 * ticked and every section with its bottom box unticked has all its fields filled. On submit,
 * createAccount reads the widgets and copies the answers into the static AccountData flags and the
 * GlobalData.createActInfoA to H holders. It then sends the same values as HTTP parameters and,
 * after an accepted response, opens CreateAccountActivity8. The close button ends the earlier
 * account-opening activities through the application instance before finishing this one.
 */
package com.xn.WestBullStock.activity.createAccount;

import appcore.ui.view.input.InputUtils;
import appcore.shared.common.data.AccountData;
import app.config.globals.GlobalData;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_1_hk;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.CreateAccountBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户页面
 */
public class CreateAccountActivity7 extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    /**
     * The three experience checkboxes. setNextButtonView needs at least one of them ticked, and
     * createAccount turns them, in this order, into one digit each.
     */
    @BindView(R.id.check_top_1)
    public CheckBox checkTop1;
    @BindView(R.id.check_top_2)
    public CheckBox checkTop2;
    @BindView(R.id.check_top_3)
    public CheckBox checkTop3;
    /**
     * Radio pair inside radioGroup; the group listener maps radio_1 to mType "0" and radio_2 to
     * mType "1".
     */
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    /**
     * Containers for disclosure sections 1 to 8. onCheckedChanged hides section n (GONE) while
     * checkBottom n is ticked and shows it again when that box is unticked.
     */
    @BindView(R.id.lay_bottom_1)
    public LinearLayout layBottom1;
    @BindView(R.id.lay_bottom_2)
    public LinearLayout layBottom2;
    @BindView(R.id.lay_bottom_3)
    public LinearLayout layBottom3;
    @BindView(R.id.lay_bottom_4)
    public LinearLayout layBottom4;
    @BindView(R.id.lay_bottom_5)
    public LinearLayout layBottom5;
    @BindView(R.id.lay_bottom_6)
    public LinearLayout layBottom6;
    @BindView(R.id.lay_bottom_7)
    public LinearLayout layBottom7;
    @BindView(R.id.lay_bottom_8)
    public LinearLayout layBottom8;
    /**
     * Bottom checkboxes. A ticked box hides its section, makes setNextButtonView skip that
     * section, stores the section with hasInfo false and sends its fields as empty strings.
     */
    @BindView(R.id.check_bottom_1)
    public CheckBox checkBottom1;
    @BindView(R.id.check_bottom_2)
    public CheckBox checkBottom2;
    @BindView(R.id.check_bottom_3)
    public CheckBox checkBottom3;
    @BindView(R.id.check_bottom_4)
    public CheckBox checkBottom4;
    @BindView(R.id.check_bottom_5)
    public CheckBox checkBottom5;
    @BindView(R.id.check_bottom_6)
    public CheckBox checkBottom6;
    @BindView(R.id.check_bottom_7)
    public CheckBox checkBottom7;
    @BindView(R.id.check_bottom_8)
    public CheckBox checkBottom8;

    @BindView(R.id.lay_rongzi)
    public LinearLayout layRongzi;

    /**
     * btnNext submits the step; its enabled state and background are set only by
     * setNextButtonView.
     */
    @BindView(R.id.btn_pre)
    public TextView btnPre;
    @BindView(R.id.btn_next)
    public TextView btnNext;

    /**
     * Section 1 has a name and a relation. Sections 2 and 3 add an account number, 4 and 5 have a
     * name and a number, 6 and 7 have a single field, and section 8 has four fields.
     */
    @BindView(R.id.edit_name_1)
    public EditText editName1;
    @BindView(R.id.edit_relation_1)
    public EditText editRelation1;

    @BindView(R.id.edit_name_2)
    public EditText editName2;
    @BindView(R.id.edit_num_2)
    public EditText editNum2;
    @BindView(R.id.edit_relation_2)
    public EditText editRelation2;

    @BindView(R.id.edit_name_3)
    public EditText editName3;
    @BindView(R.id.edit_num_3)
    public EditText editNum3;
    @BindView(R.id.edit_relation_3)
    public EditText editRelation3;

    @BindView(R.id.edit_name_4)
    public EditText editName4;
    @BindView(R.id.edit_num_4)
    public EditText editNum4;

    @BindView(R.id.edit_name_5)
    public EditText editName5;
    @BindView(R.id.edit_num_5)
    public EditText editNum5;

    @BindView(R.id.edit_name_6)
    public EditText editName6;

    @BindView(R.id.edit_name_7)
    public EditText editName7;

    @BindView(R.id.edit_name_8)
    public EditText editName8;
    @BindView(R.id.edit_work_8)
    public EditText editWork8;
    @BindView(R.id.edit_year_8)
    public EditText editYear8;
    @BindView(R.id.edit_relation_8)
    public EditText editRelation8;

    /**
     * Sent as "status". The radio listener sets "0" or "1", and createAccount sets "2" when it
     * finds both radios checked. When neither radio is checked it keeps its last value, starting
     * at "0".
     */
    private String mType = "0";
    /**
     * Static, so one list is shared by every instance of this activity. createAccount clears it
     * before filling it, and after that it holds exactly three "1"/"0" entries.
     */
    private static List<String> mDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account_7;
    }

    /**
     * Only registers the radio listener. Each change updates mType and re-evaluates the next
     * button, although mType plays no part in that check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checkedId leaves mType unchanged, but the button is still refreshed
                // below.
                switch (checkedId) {
                    case R.id.radio_1:
                        mType = "0";
                        break;
                    case R.id.radio_2:
                        mType = "1";
                        break;
                }
                setNextButtonView();
            }
        });
    }

    /**
     * Wires all checkbox and text listeners and gives the next button its starting state.
     */
    @Override
    public void initView() {
        initListener();
    }

    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.btn_pre, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and previous only finish this activity; no data is saved or sent.
            case R.id.btn_back:
            case R.id.btn_pre:
                finish();
                break;
            // Close ends each listed earlier step by class through BaseApplication, then finishes
            // this activity.
            case R.id.btn_close:
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_0_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_1_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity6.class);
                finish();
                break;
            case R.id.btn_kefu:
                // Opens the phone dialog built by PhoneDialogUtil for this activity.
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_next:
                // When NumberUtils.isFastClick returns true the tap is dropped, and no request is
                // sent for it.
                if (NumberUtils.isFastClick()) return;
                // 开户
                createAccount();
                break;
        }
    }

    /**
     * Shared by the three experience boxes and the eight bottom boxes. The experience boxes match
     * no case below, so they only refresh the button.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button check reads only checked states and field text, not visibility, so running it
        // before the visibility change gives the same result.
        setNextButtonView();
        switch (buttonView.getId()) {
            case R.id.check_bottom_1:
                if (isChecked) layBottom1.setVisibility(View.GONE);
                else layBottom1.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_2:
                if (isChecked) layBottom2.setVisibility(View.GONE);
                else layBottom2.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_3:
                if (isChecked) layBottom3.setVisibility(View.GONE);
                else layBottom3.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_4:
                if (isChecked) layBottom4.setVisibility(View.GONE);
                else layBottom4.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_5:
                if (isChecked) layBottom5.setVisibility(View.GONE);
                else layBottom5.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_6:
                if (isChecked) layBottom6.setVisibility(View.GONE);
                else layBottom6.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_7:
                if (isChecked) layBottom7.setVisibility(View.GONE);
                else layBottom7.setVisibility(View.VISIBLE);
                break;
            case R.id.check_bottom_8:
                if (isChecked) layBottom8.setVisibility(View.GONE);
                else layBottom8.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Left empty; this activity reacts only after an edit is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit in every field registered with this activity, so the button state
     * follows the user's typing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setNextButtonView();
    }

    // 过滤输入中的中文字符
    public TextWatcher noChineseInput = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        // Attached only to the four account-number fields, so it also has to refresh the next
        // button for them.
        @Override
        public void afterTextChanged(Editable editable) {
            int length = editable.length();
            if (length > 0) {
                for (int i = 0; i < editable.length(); i++) {
                    char temp = editable.charAt(i);
                    // Characters from 0x4E00 to 0x9FFF are deleted in place. Changing the Editable
                    // inside afterTextChanged makes the framework call the watchers again, so this
                    // method also runs on the shortened text. Example: typing "A中" removes index 1
                    // and leaves "A".
                    if (temp >= 0x4E00 && temp <= 0x9FFF) {
                        editable.delete(i, i + 1);
                    }
                }
            }
            setNextButtonView();
        }
    };

    // 点击下一步开户
    private void createAccount() {
        // The progress dialog shown here is dismissed in the request callback's onFinish.
        showDialog();
        //开户操作
        // 投资经验
        mDataList.clear();
        // Each experience box adds one digit and sets its AccountData flag. Example: boxes ticked,
        // unticked, ticked give ["1","0","1"] and an experience string of "101".
        if (checkTop1.isChecked()) {
            mDataList.add("1");
            AccountData.hasExperience1 = true;
        } else {
            mDataList.add("0");
            AccountData.hasExperience1 = false;
        }
        if (checkTop2.isChecked()) {
            mDataList.add("1");
            AccountData.hasExperience2 = true;
        } else {
            mDataList.add("0");
            AccountData.hasExperience2 = false;
        }
        if (checkTop3.isChecked()) {
            mDataList.add("1");
            AccountData.hasExperience3 = true;
        } else {
            mDataList.add("0");
            AccountData.hasExperience3 = false;
        }
        String mExperience = dataToString(mDataList);

        // Re-derives mType from the radios at submit time, replacing whatever the listener set.
        // The both-checked branch gives "2", and the neither-checked case matches no branch.
        if (radio1.isChecked() && !radio2.isChecked()) {
            mType = "0";
            AccountData.radio1Selected = true;
            AccountData.radio2Selected = false;
        } else if (!radio1.isChecked() && radio2.isChecked()) {
            mType = "1";
            AccountData.radio1Selected = false;
            AccountData.radio2Selected = true;
        } else if (radio1.isChecked() && radio2.isChecked()) {
            mType = "2";
            AccountData.radio1Selected = true;
            AccountData.radio2Selected = true;
        }

        // Each section writes to its own GlobalData holder. When the section applies, it sets
        // hasInfo true and stores the field texts in value1 to value4 in screen order; when its
        // box is ticked, only hasInfo false is set.
        if (!checkBottom1.isChecked()) {
            GlobalData.createActInfoA.setHasInfo(true);
            GlobalData.createActInfoA.setValue1(editName1.getText().toString());
            GlobalData.createActInfoA.setValue2(editRelation1.getText().toString());
        } else {
            GlobalData.createActInfoA.setHasInfo(false);
        }

        if (!checkBottom2.isChecked()) {
            GlobalData.createActInfoB.setHasInfo(true);
            GlobalData.createActInfoB.setValue1(editName2.getText().toString());
            GlobalData.createActInfoB.setValue2(editNum2.getText().toString());
            GlobalData.createActInfoB.setValue3(editRelation2.getText().toString());
        } else {
            GlobalData.createActInfoB.setHasInfo(false);
        }

        if (!checkBottom3.isChecked()) {
            GlobalData.createActInfoC.setHasInfo(true);
            GlobalData.createActInfoC.setValue1(editName3.getText().toString());
            GlobalData.createActInfoC.setValue2(editNum3.getText().toString());
            GlobalData.createActInfoC.setValue3(editRelation3.getText().toString());
        } else {
            GlobalData.createActInfoC.setHasInfo(false);
        }

        if (!checkBottom4.isChecked()) {
            GlobalData.createActInfoD.setHasInfo(true);
            GlobalData.createActInfoD.setValue1(editName4.getText().toString());
            GlobalData.createActInfoD.setValue2(editNum4.getText().toString());
        } else {
            GlobalData.createActInfoD.setHasInfo(false);
        }

        if (!checkBottom5.isChecked()) {
            GlobalData.createActInfoE.setHasInfo(true);
            GlobalData.createActInfoE.setValue1(editName5.getText().toString());
            GlobalData.createActInfoE.setValue2(editNum5.getText().toString());
        } else {
            GlobalData.createActInfoE.setHasInfo(false);
        }

        if (!checkBottom6.isChecked()) {
            GlobalData.createActInfoF.setHasInfo(true);
            GlobalData.createActInfoF.setValue1(editName6.getText().toString());
        } else {
            GlobalData.createActInfoF.setHasInfo(false);
        }

        if (!checkBottom7.isChecked()) {
            GlobalData.createActInfoG.setHasInfo(true);
            GlobalData.createActInfoG.setValue1(editName7.getText().toString());
        } else {
            GlobalData.createActInfoG.setHasInfo(false);
        }

        if (!checkBottom8.isChecked()) { //是否是政治公众人物
            GlobalData.createActInfoH.setHasInfo(true);
            GlobalData.createActInfoH.setValue1(editName8.getText().toString());
            GlobalData.createActInfoH.setValue2(editWork8.getText().toString());
            GlobalData.createActInfoH.setValue3(editYear8.getText().toString());
            GlobalData.createActInfoH.setValue4(editRelation8.getText().toString());
        } else {
            GlobalData.createActInfoH.setHasInfo(false);
        }
        // Every text field is sent. Fields of a section whose box is ticked are sent empty, so
        // the server receives no text from hidden sections.
        final HttpParams params = new HttpParams();
        // experience is the digit string built above, and status is mType as re-derived just
        // before.
        params.put("experience", mExperience);
        params.put("status", mType);
        params.put("xnName1", checkBottom1.isChecked() ? "" : editName1.getText().toString());
        params.put("xnRelation1", checkBottom1.isChecked() ? "" : editRelation1.getText().toString());
        params.put("xnName2", checkBottom2.isChecked() ? "" : editName2.getText().toString());
        params.put("xnAccount2", checkBottom2.isChecked() ? "" : editNum2.getText().toString());
        params.put("xnRelation2", checkBottom2.isChecked() ? "" : editRelation2.getText().toString());
        params.put("xnName3", checkBottom3.isChecked() ? "" : editName3.getText().toString());
        params.put("xnAccount3", checkBottom3.isChecked() ? "" : editNum3.getText().toString());
        params.put("xnRelation3", checkBottom3.isChecked() ? "" : editRelation3.getText().toString());
        params.put("xnName4", checkBottom4.isChecked() ? "" : editName4.getText().toString());
        params.put("xnAccount4", checkBottom4.isChecked() ? "" : editNum4.getText().toString());
        params.put("xnName5", checkBottom5.isChecked() ? "" : editName5.getText().toString());
        params.put("xnAccount5", checkBottom5.isChecked() ? "" : editNum5.getText().toString());
        params.put("sfcName", checkBottom6.isChecked() ? "" : editName6.getText().toString());
        params.put("firmNameAndAddress", checkBottom7.isChecked() ? "" : editName7.getText().toString());
        params.put("politicianName", checkBottom8.isChecked() ? "" : editName8.getText().toString());
        params.put("publicOfficeName", checkBottom8.isChecked() ? "" : editWork8.getText().toString());
        params.put("publicOfficeTime", checkBottom8.isChecked() ? "" : editYear8.getText().toString());
        params.put("relation", checkBottom8.isChecked() ? "" : editRelation8.getText().toString());
        params.toString();
        // Posted to CREATE_ACCOUNT_STEP7 through AuthHttpClient. The dialog is closed in onFinish,
        // not in onSuccess, so it is closed whatever the outcome.
        AuthHttpClient.getInstance().post(CreateAccountActivity7.this, ApiUrls.CREATE_ACCOUNT_STEP7,
                params, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(String responseStr) {
                        // Only a response accepted by checkResponseCode opens
                        // CreateAccountActivity8. Otherwise the user stays on this screen with the
                        // inputs unchanged.
                        if (checkResponseCode(responseStr)) {
                            CreateAccountBean resultParser = AppUtils.fromJson(responseStr, CreateAccountBean.class);
                            AppUtils.startActivity(CreateAccountActivity7.this, CreateAccountActivity8.class, null);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Appends an empty string between items, so the items are joined with no separator.
     * ["1","0","1"] gives "101", and an empty list gives "".
     */
    private String dataToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (sb.length() > 0) {
                sb.append("");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * All checkboxes share this activity as their listener. The account-number fields use
     * noChineseInput and every other field uses this activity's own TextWatcher, and both paths
     * end in setNextButtonView.
     */
    private void initListener() {
        checkTop1.setOnCheckedChangeListener(this);
        checkTop2.setOnCheckedChangeListener(this);
        checkTop3.setOnCheckedChangeListener(this);

        checkBottom1.setOnCheckedChangeListener(this);
        checkBottom2.setOnCheckedChangeListener(this);
        checkBottom3.setOnCheckedChangeListener(this);
        checkBottom4.setOnCheckedChangeListener(this);
        checkBottom5.setOnCheckedChangeListener(this);
        checkBottom6.setOnCheckedChangeListener(this);
        checkBottom7.setOnCheckedChangeListener(this);
        checkBottom8.setOnCheckedChangeListener(this);

        editName1.addTextChangedListener(this);
        editRelation1.addTextChangedListener(this);

        editName2.addTextChangedListener(this);
        editNum2.addTextChangedListener(noChineseInput);
        editRelation2.addTextChangedListener(this);

        editName3.addTextChangedListener(this);
        editNum3.addTextChangedListener(noChineseInput);
        editRelation3.addTextChangedListener(this);

        editName4.addTextChangedListener(this);
        editNum4.addTextChangedListener(noChineseInput);

        editName5.addTextChangedListener(this);
        editNum5.addTextChangedListener(noChineseInput);

        editName6.addTextChangedListener(this);

        editName7.addTextChangedListener(this);

        editName8.addTextChangedListener(this);
        editWork8.addTextChangedListener(this);
        editYear8.addTextChangedListener(this);
        editRelation8.addTextChangedListener(this);

        // The button starts in the state setNextButtonView gives for the initial inputs.
        setNextButtonView();
    }

    /**
     * Gray and disabled is the default. Red and enabled is reached only when at least one top box
     * is ticked and sections 1 to 8 all pass. They are checked in order, with an early return at
     * the first section that has an empty field. Example: top box 2 ticked, bottom boxes 1 to 7
     * ticked, box 8 unticked and editYear8 empty gives gray.
     */
    private void setNextButtonView() {
        if (checkTop1.isChecked() || checkTop2.isChecked() || checkTop3.isChecked()) {
            // A section is validated only while its bottom box is unticked. InputUtils.isEmpty
            // decides emptiness, field by field.
            if (!checkBottom1.isChecked()) {
                if (InputUtils.isEmpty(editName1) || InputUtils.isEmpty(editRelation1)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom2.isChecked()) {
                if (InputUtils.isEmpty(editName2) || InputUtils.isEmpty(editNum2) || InputUtils.isEmpty(editRelation2)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom3.isChecked()) {
                if (InputUtils.isEmpty(editName3) || InputUtils.isEmpty(editNum3) || InputUtils.isEmpty(editRelation3)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom4.isChecked()) {
                if (InputUtils.isEmpty(editName4) || InputUtils.isEmpty(editNum4)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom5.isChecked()) {
                if (InputUtils.isEmpty(editName5) || InputUtils.isEmpty(editNum5)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom6.isChecked()) {
                if (InputUtils.isEmpty(editName6)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom7.isChecked()) {
                if (InputUtils.isEmpty(editName7)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            if (!checkBottom8.isChecked()) {
                if (InputUtils.isEmpty(editName8) || InputUtils.isEmpty(editWork8) || InputUtils.isEmpty(editYear8) || InputUtils.isEmpty(editRelation8)) {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundResource(R.drawable.bg_gray_button);
                    return;
                }
            }
            // Reached only when every unticked section has all its fields filled.
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.bg_red_button);
            return;
        }
        // No experience box ticked: the button is disabled whatever the sections hold.
        btnNext.setEnabled(false);
        btnNext.setBackgroundResource(R.drawable.bg_gray_button);
    }
}
