/*
 * Shows one step of an account-opening flow where the user reviews saved declarations and ticks
 * acknowledgement boxes before moving on. initData fills up to eight optional sections from the
 * static GlobalData createActInfoA to createActInfoH holders, then registers the boxes so that
 * setNextButtonView recomputes whether Next is enabled on every change. check10 works apart from
 * that gate: it rewrites the image used as contract page index 5 in two shared GlobalData lists.
 * setCheck11Text builds a sentence of tappable phrases that each open ImageInfoActivity. The click
 * handler either unwinds earlier steps or advances according to GlobalData.applyType.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.util.StringUtils;
import app.config.globals.GlobalData;
import app.image.loader.NumberUtils;
import app.image.loader.OnSpanClickListener;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity10_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_1_hk;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.TextClickBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.util.ArrayList;

/**
 * The activity acts as the shared checked-change listener for the boxes that gate Next, so one
 * callback serves all of them.
 */
public class CreateAccountActivity9 extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.btnClose)
    public ImageView btnClose;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnKefu)
    public ImageView btnKefu;
    @BindView(R.id.btnPre)
    public TextView btnPre;
    @BindView(R.id.btnNext)
    public TextView btnNext;
    @BindView(R.id.check1)
    public CheckBox check1;
    @BindView(R.id.txtContent1)
    public TextView txtContent1;
    @BindView(R.id.txtContent2)
    public TextView txtContent2;
    @BindView(R.id.editName1)
    public TextView editName1;
    @BindView(R.id.editNum1)
    public TextView editNum1;
    @BindView(R.id.layAct1)
    public LinearLayout layAct1;
    @BindView(R.id.check2)
    public CheckBox check2;
    @BindView(R.id.txtContent3)
    public TextView txtContent3;
    @BindView(R.id.editName2)
    public TextView editName2;
    @BindView(R.id.editNum2)
    public TextView editNum2;
    @BindView(R.id.editRelation2)
    public TextView editRelation2;
    @BindView(R.id.layAct2)
    public LinearLayout layAct2;
    @BindView(R.id.check3)
    public CheckBox check3;
    @BindView(R.id.txtContent4)
    public TextView txtContent4;
    @BindView(R.id.editName3)
    public TextView editName3;
    @BindView(R.id.editNum3)
    public TextView editNum3;
    @BindView(R.id.editRelation3)
    public TextView editRelation3;
    @BindView(R.id.layAct3)
    public LinearLayout layAct3;
    @BindView(R.id.check4)
    public CheckBox check4;
    @BindView(R.id.txtContent5)
    public TextView txtContent5;
    @BindView(R.id.editName4)
    public TextView editName4;
    @BindView(R.id.editNum4)
    public TextView editNum4;
    @BindView(R.id.layAct4)
    public LinearLayout layAct4;
    @BindView(R.id.check5)
    public CheckBox check5;
    @BindView(R.id.txtContent6)
    public TextView txtContent6;
    @BindView(R.id.editName5)
    public TextView editName5;
    @BindView(R.id.editNum5)
    public TextView editNum5;
    @BindView(R.id.layAct5)
    public LinearLayout layAct5;
    @BindView(R.id.check6)
    public CheckBox check6;
    @BindView(R.id.txtContent7)
    public TextView txtContent7;
    @BindView(R.id.editName6)
    public TextView editName6;
    @BindView(R.id.layAct6)
    public LinearLayout layAct6;
    @BindView(R.id.check7)
    public CheckBox check7;
    @BindView(R.id.txtContent8)
    public TextView txtContent8;
    @BindView(R.id.editName7)
    public TextView editName7;
    @BindView(R.id.layAct7)
    public LinearLayout layAct7;
    @BindView(R.id.check8)
    public CheckBox check8;
    @BindView(R.id.txtContent9)
    public TextView txtContent9;
    @BindView(R.id.editName8)
    public TextView editName8;
    @BindView(R.id.editWork8)
    public TextView editWork8;
    @BindView(R.id.editYear8)
    public TextView editYear8;
    @BindView(R.id.editRelation8)
    public TextView editRelation8;
    @BindView(R.id.layAct8)
    public LinearLayout layAct8;
    /**
     * check9 is one of the ten boxes that must be ticked before Next is enabled.
     */
    @BindView(R.id.check9)
    public CheckBox check9;
    @BindView(R.id.seek)
    public SeekBarCustom seek;
    @BindView(R.id.txtSeek)
    public TextView txtSeek;
    @BindView(R.id.check11)
    public CheckBox check11;
    @BindView(R.id.txtContent11)
    public TextView txtContent11;
    @BindView(R.id.txtContent10)
    public TextView txtContent10;
    /**
     * check10 is not part of the Next gate; its only effect is choosing which bitmap becomes
     * contract page index 5.
     */
    @BindView(R.id.check10)
    public CheckBox check10;

    /**
     * Directory under the app cache dir where the check10 listener writes ht06.png.
     */
    private String imageSavePath;


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account9;
    }

    @Override
    public void initView() {
        // The check10 listener builds its file path from this value, so it relies on initView
        // having set it before any toggle.
        imageSavePath = getCacheDir().getAbsolutePath() + "/save";
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // check1 to check9 and check11 are registered here; check10 is left out, so toggling it
        // never changes the state of Next.
        check1.setOnCheckedChangeListener(this);
        check2.setOnCheckedChangeListener(this);
        check3.setOnCheckedChangeListener(this);
        check4.setOnCheckedChangeListener(this);
        check5.setOnCheckedChangeListener(this);
        check6.setOnCheckedChangeListener(this);
        check7.setOnCheckedChangeListener(this);
        check8.setOnCheckedChangeListener(this);
        check9.setOnCheckedChangeListener(this);
        check11.setOnCheckedChangeListener(this);

        // Each of the eight blocks below reveals its section and fills its fields only when the
        // matching holder reports info; otherwise the section keeps the text and visibility set in
        // the layout.
        if (GlobalData.createActInfoA.isHasInfo()) {
            txtContent2.setText(R.string.str_txt_content2_text);
            layAct1.setVisibility(View.VISIBLE);

            // For holder A, getValue1 goes to the name field and getValue2 to the number field;
            // blocks B to E follow the same pattern, and B and C also use getValue3 for the
            // relation field.
            editName1.setText(GlobalData.createActInfoA.getValue1());
            editNum1.setText(GlobalData.createActInfoA.getValue2());
        }

        if (GlobalData.createActInfoB.isHasInfo()) {
            txtContent3.setText(R.string.str_txt_content3_text);
            layAct2.setVisibility(View.VISIBLE);

            editName2.setText(GlobalData.createActInfoB.getValue1());
            editNum2.setText(GlobalData.createActInfoB.getValue2());
            editRelation2.setText(GlobalData.createActInfoB.getValue3());
        }

        if (GlobalData.createActInfoC.isHasInfo()) {
            txtContent4.setText(R.string.str_txt_content4_text);
            layAct3.setVisibility(View.VISIBLE);

            editName3.setText(GlobalData.createActInfoC.getValue1());
            editNum3.setText(GlobalData.createActInfoC.getValue2());
            editRelation3.setText(GlobalData.createActInfoC.getValue3());
        }

        if (GlobalData.createActInfoD.isHasInfo()) {
            txtContent5.setText(R.string.str_txt_content5_text);
            layAct4.setVisibility(View.VISIBLE);

            editName4.setText(GlobalData.createActInfoD.getValue1());
            editNum4.setText(GlobalData.createActInfoD.getValue2());
        }

        if (GlobalData.createActInfoE.isHasInfo()) {
            txtContent6.setText(R.string.str_txt_content6_text);
            layAct5.setVisibility(View.VISIBLE);

            editName5.setText(GlobalData.createActInfoE.getValue1());
            editNum5.setText(GlobalData.createActInfoE.getValue2());
        }

        // Holders F and G supply only a name, so just getValue1 is read for them.
        if (GlobalData.createActInfoF.isHasInfo()) {
            txtContent7.setText(R.string.str_txt_content7_text);
            layAct6.setVisibility(View.VISIBLE);

            editName6.setText(GlobalData.createActInfoF.getValue1());
        }

        if (GlobalData.createActInfoG.isHasInfo()) {
            txtContent8.setText(R.string.str_txt_content8_text);
            layAct7.setVisibility(View.VISIBLE);

            editName7.setText(GlobalData.createActInfoG.getValue1());
        }

        if (GlobalData.createActInfoH.isHasInfo()) {
            txtContent9.setText(R.string.str_txt_content9_text);
            layAct8.setVisibility(View.VISIBLE);

            // Holder H is the only one with four values, mapped in order to name, work, year and
            // relation.
            editName8.setText(GlobalData.createActInfoH.getValue1());
            editWork8.setText(GlobalData.createActInfoH.getValue2());
            editYear8.setText(GlobalData.createActInfoH.getValue3());
            editRelation8.setText(GlobalData.createActInfoH.getValue4());
        }

        // Next starts from the current state of the boxes and is refreshed whenever a listed box
        // changes.
        setNextButtonView();
        // Builds the clickable acknowledgement text shown beside check11.
        setCheck11Text();

        // Android does not invoke a listener when it is attached, so page index 5 keeps its
        // existing entry until the user actually toggles check10.
        check10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both branches write to the same file and the same list slot. Only the source
                    // bitmap differs: page06ElectronicStatements when checked,
                    // page06NoElectronicStatements when unchecked. Each toggle overwrites the file
                    // left by the one before.
                    AppUtils.saveBitmapAsPng(GlobalData.page06ElectronicStatements, imageSavePath + "/ht06.png");
                    // set(5, ...) needs both lists to hold at least six entries already; a shorter
                    // list would throw IndexOutOfBoundsException inside this callback.
                    GlobalData.clientAgreementPages.set(5, imageSavePath + "/ht06.png");
                    GlobalData.allContractPages.set(5, imageSavePath + "/ht06.png");
                } else {
                    AppUtils.saveBitmapAsPng(GlobalData.page06NoElectronicStatements, imageSavePath + "/ht06.png");
                    GlobalData.clientAgreementPages.set(5, imageSavePath + "/ht06.png");
                    GlobalData.allContractPages.set(5, imageSavePath + "/ht06.png");
                }
            }
        });
    }


    /**
     * Ignores which box fired and re-evaluates all of them, so any order of ticking gives the same
     * result.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //刷新按钮的显示
        setNextButtonView();
    }


    /**
     * Next is enabled only when all ten gated boxes are ticked. For example, with check1 to check9
     * ticked and check11 unticked, the condition is false, so Next is disabled and shows the
     * disabled background.
     */
    private void setNextButtonView() {
        if (check1.isChecked() && check2.isChecked() && check3.isChecked() && check4.isChecked() &&
                check5.isChecked() && check6.isChecked() && check7.isChecked() && check8.isChecked() &&
                check9.isChecked() && check11.isChecked()) {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.btn_next_enabled_bg);
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.btn_next_disabled_bg);
        }
    }

    /**
     * Builds the link list and the full text together, so each bean's id and its visible phrase
     * stay paired.
     */
    private void setCheck11Text() {

        ArrayList<TextClickBean> beans = new ArrayList<>();
        // Ids are the strings "1" to "5", and the click switch below matches on them. Phrase "2"
        // is added only when GlobalData.isDebugMode is set, so otherwise the sentence holds four
        // links.
        beans.add(new TextClickBean("1", getString(R.string.str_create_account_activity9_set_check11_text)));
        if (GlobalData.isDebugMode) {
            beans.add(new TextClickBean("2", getString(R.string.str_create_account_activity9_set_check11_text_2)));
        }
        beans.add(new TextClickBean("3", getString(R.string.str_create_account_activity9_set_check11_text_3)));
        beans.add(new TextClickBean("4", getString(R.string.str_create_account_activity9_set_check11_text_4)));
        beans.add(new TextClickBean("5", getString(R.string.str_create_account_activity9_set_check11_text_5)));

        StringBuilder sb = new StringBuilder();
        // The text is the lead-in string followed by each bean's content in list order, joined
        // with no separators, so any spacing or punctuation must come from the string resources.
        sb.append(getString(R.string.str_create_account_activity9_set_check11_text_6).toString());
        for (int i = 0; i < beans.size(); i++) {
            sb.append(beans.get(i).getContent());
        }

        try {
            // The span colour, the assembled text, the click listener and the same bean list are
            // passed together to AppUtils.buildClickableText.
            SpannableString spannableString = AppUtils.buildClickableText(getColor(R.color.chart_bar),
                    sb.toString(), true, new OnSpanClickListener<TextClickBean>() {
                        @Override
                        public void onSpanClick(TextClickBean item) {
                            // Drops taps that NumberUtils.isFastClick reports as too quick, so a
                            // double tap does not open two screens.
                            if (NumberUtils.isFastClick()) {
                                return;
                            }
                            // Each id opens ImageInfoActivity with a "type" extra equal to the id
                            // and a matching title string. An id with no case does nothing.
                            switch (item.getId()) {
                                case "1":
                                    Bundle bundle1 = StringUtils.createBundle("type", "1");
                                    bundle1.putString("title", getString(R.string.str_create_account_activity9_title));
                                    AppUtils.startActivity(CreateAccountActivity9.this, ImageInfoActivity.class, bundle1);
                                    break;
                                case "2":
                                    Bundle bundle2 = StringUtils.createBundle("type", "2");
                                    bundle2.putString("title", getString(R.string.str_create_account_activity9_title_2));
                                    AppUtils.startActivity(CreateAccountActivity9.this, ImageInfoActivity.class, bundle2);
                                    break;
                                case "3":
                                    Bundle bundle3 = StringUtils.createBundle("type", "3");
                                    bundle3.putString("title", getString(R.string.str_create_account_activity9_title_3));
                                    AppUtils.startActivity(CreateAccountActivity9.this, ImageInfoActivity.class, bundle3);
                                    break;
                                case "4":
                                    Bundle bundle4 = StringUtils.createBundle("type", "4");
                                    bundle4.putString("title", getString(R.string.str_create_account_activity9_title_4));
                                    AppUtils.startActivity(CreateAccountActivity9.this, ImageInfoActivity.class, bundle4);
                                    break;
                                case "5":
                                    Bundle bundle5 = StringUtils.createBundle("type", "5");
                                    bundle5.putString("title", getString(R.string.str_create_account_activity9_title_5));
                                    AppUtils.startActivity(CreateAccountActivity9.this, ImageInfoActivity.class, bundle5);
                                    break;

                            }
                        }
                    }, beans);

            // TextView passes taps to ClickableSpans only when LinkMovementMethod is set; without
            // it the phrases would show their colour but not respond.
            txtContent11.setMovementMethod(LinkMovementMethod.getInstance());
            // Sets the colour shown behind a phrase while it is being pressed.
            txtContent11.setHighlightColor(getColor(R.color.bg_b));
            txtContent11.setText(spannableString);

        } catch (Exception e) {

            // On failure the stack trace is only printed, and txtContent11 keeps whatever text the
            // layout gave it.
            e.printStackTrace();
        }
    }


    /**
     * One handler for the five toolbar and footer buttons, dispatched on the view id.
     */
    @OnClick({R.id.btnBack, R.id.btnClose, R.id.btnKefu, R.id.btnPre, R.id.btnNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                //关闭
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_0_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_1_hk.class);

                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity6.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity7.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity8.class);
                finish();
                break;

            // Back and Pre behave the same: each finishes only this screen and returns to the
            // previous step.
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnPre:
                finish();
                break;

            case R.id.btnKefu:
                // Opens the phone contact dialog and stays on this screen.
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btnNext:
                // Same quick-repeat guard as the links, so one burst of taps cannot start the next
                // step twice.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // Only applyType "1" (hk flow) or "0" leads anywhere. Any other value makes Next do
                // nothing.
                if (TextUtils.equals(GlobalData.applyType, "1")) {
                    AppUtils.startActivity(this, CreateAccountActivity10_hk.class, null);
                } else if (TextUtils.equals(GlobalData.applyType, "0")) {
                    AppUtils.startActivity(this, CreateAccountActivity10.class, null);
                }
                break;
        }
    }
}
