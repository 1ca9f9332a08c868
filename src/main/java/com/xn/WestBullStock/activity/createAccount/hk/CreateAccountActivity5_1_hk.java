/*
 * Collects one account-opening form step: an address with CJK ideographs filtered out, exactly one
 * of three tax identity choices with their sub-fields, and between one and five document images.
 * Every checkbox and text change runs setNextButtonView, which enables Next only when the current
 * choice's required inputs are filled. The Next click copies the form into GlobalData and the m*
 * fields. It then uploads the images through updateFile, whose success posts the tax form with the
 * returned file list through updateTaxAddress. The next screen opens only after both requests pass
 * checkResponseCode. selectList is shared by the adapter, the picker and the upload.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import app.util.StringUtils;
import app.permission.callback.ExplainReasonCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.RequestResultCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.PermissionRequest;
import app.permission.request.SettingsRequester;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import app.config.globals.GlobalData;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity2;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity4;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity6;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.adapter.AddBankImageAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.CommonUpdateFilesBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.util.FullyGridLayoutManager;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The activity is its own TextWatcher for the four tax edit fields and its own check listener for
 * the six checkboxes, and both routes end in setNextButtonView.
 */
public class CreateAccountActivity5_1_hk extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.seek)
    public SeekBarCustom seek;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;
    @BindView(R.id.btn_delete_type_2)
    public TextView btnDeleteType2;
    @BindView(R.id.btn_delete_type_3)
    public TextView btnDeleteType3;
    @BindView(R.id.btn_add_type)
    public TextView btnAddType;
    @BindView(R.id.btn_demo)
    public TextView btnDemo;
    @BindView(R.id.checkType1)
    public CheckBox checkType1;
    @BindView(R.id.checkType2)
    public CheckBox checkType2;
    @BindView(R.id.checkType3)
    public CheckBox checkType3;
    @BindView(R.id.lay_type_1)
    public LinearLayout layType1;
    /**
     * layType2 and layType3 are extra number rows for type 2. btnAddType reveals them in order and
     * either delete button hides them in reverse order, and their visibility decides which numbers
     * are validated and sent.
     */
    @BindView(R.id.lay_type_2)
    public LinearLayout layType2;
    @BindView(R.id.lay_type_3)
    public LinearLayout layType3;
    @BindView(R.id.edit_type_1)
    public EditText editType1;
    @BindView(R.id.edit_type_2)
    public EditText editType2;
    @BindView(R.id.edit_type_3)
    public EditText editType3;

    @BindView(R.id.edit_address)
    public EditText editAddress;

    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.rv_homework)
    public RecyclerView rvHomework;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.btn_close)
    public ImageView btnClose;

    /**
     * Each panel is shown only while its top-level checkbox (checkType2 or checkType3) is checked,
     * and onCheckedChanged toggles it.
     */
    @BindView(R.id.lay_checkType_2)
    public LinearLayout layCheckType2;
    @BindView(R.id.lay_checkType_3)
    public LinearLayout layCheckType3;
    @BindView(R.id.lay_checkType_32)
    public LinearLayout layCheckType32;

    /**
     * These three reason boxes inside the type-3 panel are kept mutually exclusive by
     * onCheckedChanged, and only checkType32 reveals editType32 for free text.
     */
    @BindView(R.id.checkType31)
    public CheckBox checkType31;
    @BindView(R.id.checkType32)
    public CheckBox checkType32;
    @BindView(R.id.checkType33)
    public CheckBox checkType33;
    @BindView(R.id.edit_type_32)
    public EditText editType32;

    @BindView(R.id.txt_card_num)
    public TextView txtCardNum;
    @BindView(R.id.txt_seek)
    public TextView txtSeek;

    /**
     * Holds the picked images. onActivityResult replaces the whole list, and updateFile uploads
     * every entry's compressed file.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private AddBankImageAdapter adapter;
    private String mTaxIdentifyType = "1"; //税务身份类型
    /**
     * Stays null until the first Next click, which sets it before any request uses it.
     */
    private String mTaxIdentifyNums; //税务身份证件号码
    private String mCauseType = "0"; //未能提供税务身份证件号码的原因
    private String mReason; //文字存在时有传

    /**
     * Nothing is read from the launching bundle, and all state comes from the views and
     * GlobalData.
     */
    @Override
    public void initData(Bundle bundle) {


    }

    @Override
    public void initView() {
        // Registration has to come before any user toggle, because mutual exclusion and button
        // refresh both live in onCheckedChanged.
        checkType1.setOnCheckedChangeListener(this);
        checkType2.setOnCheckedChangeListener(this);
        checkType3.setOnCheckedChangeListener(this);
        checkType31.setOnCheckedChangeListener(this);
        checkType32.setOnCheckedChangeListener(this);
        checkType33.setOnCheckedChangeListener(this);

        // initList must run here so the adapter exists before the add-picture listener or
        // onActivityResult touches it.
        initList();

        editAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Characters in the CJK ideograph range are removed as typed. Deleting from the
                // Editable calls this method again, so a paste such as "a中" settles to "a" before
                // the button check runs.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        int ch = s.charAt(i);
                        if (ch >= 0x4E00 && ch <= 0x9fff) { //汉字
                            s.delete(i, i + 1);
                        }
                    }
                }
                setNextButtonView();
            }
        });
        // These four fields route to the activity's afterTextChanged, which only refreshes the
        // Next button.
        editType1.addTextChangedListener(this);
        editType2.addTextChangedListener(this);
        editType3.addTextChangedListener(this);
        editType32.addTextChangedListener(this);


        // The type-1 submit sends this same value as GlobalData.taxIdNumber1.
        String mStringKey = GlobalData.idCardNumber;
        // The number is filled once here, but txtCardNum is visible only while checkType1 is
        // checked.
        txtCardNum.setText(mStringKey);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account5;
    }


    /**
     * The add tile goes through the permission check before opening the picker. A delete tap
     * re-checks Next, because the image count may have dropped to zero.
     */
    private AddBankImageAdapter.onAddPicClickListener onAddPicClickListener = new AddBankImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            checkCamera();
        }

        @Override
        public void onDelPicClick(int position) {
            setNextButtonView();
        }
    };

    /**
     * Asks for camera and storage access together. The explain and settings callbacks supply the
     * dialog texts for denied permissions, and the result callback decides whether the picker
     * opens.
     */
    private void checkCamera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));

        Set<String> normalPermissions = new HashSet<>(permissionList);
        Set<String> specialPermissions = new HashSet<>();
        boolean backgroundPermissionOptionLabel = false;
        if (normalPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            //Android 11 以上的特殊权限申请流程与普通权限不同，单独进行申请
            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundPermissionOptionLabel = true;
            } else if (sdkInt < Build.VERSION_CODES.Q) {
                //Android 10 以下，先申请前台权限，再进行后台定位的权限申请
                normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                specialPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        PermissionRequest permissionRequest = new PermissionRequest(this, null, normalPermissions, backgroundPermissionOptionLabel, specialPermissions);
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester requester, List<String> deniedList) {
                //添加拒绝弹框申请权限的原因
                requester.showExplainDialog(deniedList, getString(R.string.permission_photo_read_and_write), "ok");
            }
        };
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester requester, List<String> deniedList) {
                // 添加拒绝后调整设置界面申请所需权限的弹窗
                requester.showSettingsDialog(deniedList, getString(R.string.str_settings_requester_show_settings_dialog), "ok");
            }
        };
        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> permissionList, List<String> deniedList) {
                // Only a full grant opens the picker, and a partial grant is handled like a
                // refusal with a toast.
                if (isAllGranted) {
                    //已经获取到权限
                    startBankCamera();
                } else {
                    showMessage(getString(R.string.permission_fail_camera));
                }
            }
        });
    }

    private void initList() {
        // The grid uses three columns; the adapter draws the selected images plus its add tile.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvHomework.setLayoutManager(manager);
        adapter = new AddBankImageAdapter(this, onAddPicClickListener);
        // The adapter gets the current list reference, and onActivityResult calls setList again
        // after it swaps in a new list.
        adapter.setList(selectList);
        rvHomework.setAdapter(adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the four tax fields can change whether the form is complete.
        setNextButtonView();
    }


    /**
     * Computes the Next state from the views and selectList, and any failing rule disables and
     * greys the button and returns. For example, with type 2 checked, an address, one image and
     * layType1 visible but editType1 empty, it exits disabled at the first row check.
     */
    private void setNextButtonView() {
        if (checkType1.isChecked() || checkType2.isChecked() || checkType3.isChecked()) {
            // Every choice needs a non-empty address and at least one image before its own rules
            // are looked at.
            if (StringUtils.isEmpty(editAddress) || selectList.size() < 1) {
                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
            } else {
                // For type 2, each visible number row must be filled and hidden rows are ignored.
                // With layType2 hidden, only editType1 and, if shown, editType3 count.
                if (checkType2.isChecked()) {
                    if (layType1.getVisibility() == View.VISIBLE) {
                        if (StringUtils.isEmpty(editType1)) {
                            btnNext.setEnabled(false);
                            btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
                            return;
                        }
                    }
                    if (layType2.getVisibility() == View.VISIBLE) {
                        if (StringUtils.isEmpty(editType2)) {
                            btnNext.setEnabled(false);
                            btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
                            return;
                        }
                    }
                    if (layType3.getVisibility() == View.VISIBLE) {
                        if (StringUtils.isEmpty(editType3)) {
                            btnNext.setEnabled(false);
                            btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
                            return;
                        }
                    }
                }
                // For type 3, exactly one reason must be picked, and reason 32 also needs its
                // text.
                if (checkType3.isChecked()) {
                    if (checkType31.isChecked() || checkType32.isChecked() || checkType33.isChecked()) {
                        if (checkType32.isChecked()) {
                            if (StringUtils.isEmpty(editType32)) {
                                btnNext.setEnabled(false);
                                btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
                                return;
                            }
                        }
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
                        return;
                    }
                }

                // Reaching this point means every rule for the checked choice passed. Type 1 needs
                // nothing beyond the address and images.
                btnNext.setEnabled(true);
                btnNext.setBackgroundResource(R.drawable.shape_btn_bg);
            }
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.shape_btn_bg_gray);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST must match the request code passed to forResult in startBankCamera.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            if (data != null) {
                // The result replaces selectList with a new list, so the adapter is given the new
                // list before the refresh. The picker itself was handed the previous list through
                // selectionData.
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                // The count may have gone from zero to some images, so the button is re-evaluated.
                setNextButtonView();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calling setChecked(false) on a checked sibling fires this method again for that sibling.
        // That nested call hides the sibling's panel, so each case only handles its own view.
        // Unchecking the current box leaves no choice checked, which disables Next.
        switch (buttonView.getId()) {
            case R.id.checkType1:
                if (isChecked) {
                    checkType2.setChecked(false);
                    checkType3.setChecked(false);
                    txtCardNum.setVisibility(View.VISIBLE);
                } else {
                    txtCardNum.setVisibility(View.GONE);
                }
                break;
            case R.id.checkType2:
                if (isChecked) {
                    checkType1.setChecked(false);
                    checkType3.setChecked(false);
                    layCheckType2.setVisibility(View.VISIBLE);
                } else {
                    layCheckType2.setVisibility(View.GONE);
                }
                break;
            case R.id.checkType3:
                if (isChecked) {
                    checkType1.setChecked(false);
                    checkType2.setChecked(false);
                    layCheckType3.setVisibility(View.VISIBLE);
                } else {
                    layCheckType3.setVisibility(View.GONE);
                }
                break;
            // Reasons 31 and 33 have no text field, so checking them only clears the other
            // reasons.
            case R.id.checkType31:
                if (isChecked) {
                    checkType32.setChecked(false);
                    checkType33.setChecked(false);
                }
                break;
            case R.id.checkType32:
                if (isChecked) {
                    checkType31.setChecked(false);
                    checkType33.setChecked(false);
                    editType32.setVisibility(View.VISIBLE);
                } else {
                    editType32.setVisibility(View.GONE);
                }
                break;
            case R.id.checkType33:
                if (isChecked) {
                    checkType31.setChecked(false);
                    checkType32.setChecked(false);
                }
                break;
        }
        // This runs after every change, including the nested calls caused by clearing siblings.
        setNextButtonView();
    }

    @OnClick({R.id.btn_back, R.id.btn_kefu, R.id.btn_close, R.id.btn_demo, R.id.btn_delete_type_2, R.id.btn_delete_type_3, R.id.btn_add_type, R.id.btn_next})
    public void onClick(View v) {
        Bundle mBundle;
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_close:
                // Closing ends the earlier steps of this flow that BaseApplication tracks, then
                // this screen.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_0_hk.class);
                finish();
                break;
            case R.id.btn_demo:
                // Opens the example page in the in-app web view, with its URL and title taken from
                // string resources.
                mBundle = StringUtils.createBundle("web_type", "other");
                mBundle.putString("web_url", getString(R.string.url_crs_demo));
                mBundle.putString("web_title", getString(R.string.create_account_hk_w1));
                AppUtils.startActivity(this, WebViewActivity.class, mBundle);
                break;
            // Both delete buttons remove the last visible extra row. With rows 2 and 3 shown, one
            // tap hides row 3 and the next hides row 2. The add button reappears because a slot is
            // free again.
            case R.id.btn_delete_type_2:
            case R.id.btn_delete_type_3:
                btnAddType.setVisibility(View.VISIBLE);
                if (layType3.getVisibility() == View.VISIBLE) {
                    layType3.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                    setNextButtonView();
                } else if (layType2.getVisibility() == View.VISIBLE) {
                    layType2.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    setNextButtonView();
                }
                break;
            case R.id.btn_add_type:
                // The add button reveals row 2 first, then row 3. After row 3 it hides itself,
                // capping type 2 at three number rows.
                if (layType2.getVisibility() == View.GONE) {
                    layType2.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    setNextButtonView();
                } else {
                    if (layType3.getVisibility() == View.GONE) {
                        layType3.setVisibility(View.VISIBLE);
                        line3.setVisibility(View.VISIBLE);
                        btnAddType.setVisibility(View.GONE);
                        setNextButtonView();
                    }
                }
                break;
            case R.id.btn_next:
                // Collects the visible type-2 numbers in row order for taxIdentifyNums.
                ArrayList<String> mStringList = new ArrayList<>();
                GlobalData.homeAddress = editAddress.getText().toString();
                // For type 1 the value stored is GlobalData.idCardNumber, the same text shown in
                // txtCardNum.
                if (checkType1.isChecked()) {
                    GlobalData.taxIdNumber1 = GlobalData.idCardNumber;
                    mTaxIdentifyType = "1";
                }
                // For type 2, hidden rows write "" to GlobalData, so numbers typed earlier in a
                // now-hidden row are not kept.
                if (checkType2.isChecked()) {
                    mTaxIdentifyType = "2";
                    if (layType1.getVisibility() == View.VISIBLE) {
                        GlobalData.taxIdNumber1 = editType1.getText().toString();
                        mStringList.add(GlobalData.taxIdNumber1);
                    } else {
                        GlobalData.taxIdNumber1 = "";
                    }
                    if (layType2.getVisibility() == View.VISIBLE) {
                        GlobalData.taxIdNumber2 = editType2.getText().toString();
                        mStringList.add(GlobalData.taxIdNumber2);
                    } else {
                        GlobalData.taxIdNumber2 = "";
                    }
                    if (layType3.getVisibility() == View.VISIBLE) {
                        GlobalData.taxIdNumber3 = editType3.getText().toString();
                        mStringList.add(GlobalData.taxIdNumber3);
                    } else {
                        GlobalData.taxIdNumber3 = "";
                    }
                } else {
                    GlobalData.taxIdNumber1 = "";
                    GlobalData.taxIdNumber2 = "";
                    GlobalData.taxIdNumber3 = "";
                }

                // mTaxIdentifyType ends as "1", "2" or "3", following the checked type. mCauseType
                // is "1"–"3" for the chosen reason, or "0" when type 3 is not checked, and
                // GlobalData.noTaxIdReason gets "A"–"C" in step with it. Only reason 32 sends its
                // text as mReason; the others send "".
                if (checkType3.isChecked()) {
                    mTaxIdentifyType = "3";
                    if (checkType31.isChecked()) {
                        GlobalData.noTaxIdReason = "A";
                        GlobalData.noTaxIdReasonDetail = "";
                        mCauseType = "1";
                        mReason = "";
                    } else if (checkType32.isChecked()) {
                        GlobalData.noTaxIdReason = "B";
                        GlobalData.noTaxIdReasonDetail = editType32.getText().toString();
                        mCauseType = "2";
                        mReason = editType32.getText().toString();
                    } else if (checkType33.isChecked()) {
                        GlobalData.noTaxIdReason = "C";
                        GlobalData.noTaxIdReasonDetail = "";
                        mCauseType = "3";
                        mReason = "";
                    }
                } else {
                    GlobalData.noTaxIdReason = "";
                    GlobalData.noTaxIdReasonDetail = "";
                    mCauseType = "0";
                    mReason = "";
                }

                // Types 1 and 3 add nothing to the list, so they send an empty taxIdentifyNums.
                if (mStringList.size() != 0) {
                    mTaxIdentifyNums = NumberUtils.joinWithComma(mStringList);
                } else {
                    mTaxIdentifyNums = "";
                }



                // Starts the request chain: upload first, then the tax form once the file list
                // comes back.
                updateFile();
                break;
        }
    }


    /**
     * Opens the gallery picker for one to five images, with a camera entry and preview. The
     * current selectList is passed as preselected items, and the result comes back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    public void startBankCamera() {
        PictureSelector selector = PictureSelector.create(CreateAccountActivity5_1_hk.this);
        PictureSelectionModel builder = selector.openGallery(PictureConfig.TYPE_IMAGE);
        builder.theme(R.style.picture_WeChat_style);
        builder.maxSelectNum(5);
        builder.minSelectNum(1);
        builder.imageSpanCount(3);
        builder.selectionMode(PictureConfig.MULTIPLE);
        builder.imageEngine(GlideImageLoader.getInstance());
        builder.isPreviewImage(true);
        builder.isCamera(true);
        builder.isZoomAnim(true);
        // Compression has to stay on, because updateFile uploads each item's compressed path.
        builder.isCompress(true);
        builder.synOrAsy(true);
        builder.compressSavePath(AppUtils.getCacheDirPath(CreateAccountActivity5_1_hk.this));
        builder.selectionData(selectList);
        builder.minimumCompressSize(100);
        builder.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**************************上传证件********************/
    private void updateFile() {
        showDialog();
        HttpParams mParams = new HttpParams();
        // Each image is added under the same key "files", one file entry per selected image.
        for (int i = 0; i < selectList.size(); i++) {
            mParams.put("files", new File(selectList.get(i).getCompressPath()));
        }

        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_FILES, mParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
                dismissDialog();
            }

            @Override
            public void onSuccess(String data) {
                // Only a response passing checkResponseCode continues. The returned file list is
                // joined and handed on, so the tax form is posted only after the upload succeeds.
                if (checkResponseCode(data)) {
                    CommonUpdateFilesBean mResult = AppUtils.fromJson(data, CommonUpdateFilesBean.class);
                    String mFiles = NumberUtils.joinWithComma(mResult.getData());
                    updateTaxAddress(mFiles);
                }
            }
        });
    }

    /**
     * Posts the tax form from fields set by the Next click. enAddr is read from the EditText
     * again, not from GlobalData.homeAddress.
     */
    private void updateTaxAddress(String mFiles) {
        // Every value except enAddr comes from the m* fields set by the latest Next click, so this
        // must not run before that click.
        HttpParams mParams = new HttpParams();
        mParams.put("causeType", mCauseType);
        mParams.put("enAddr", editAddress.getText().toString());
        mParams.put("files", mFiles);
        mParams.put("reason", mReason);
        mParams.put("taxIdentifyNums", mTaxIdentifyNums);
        mParams.put("taxIdentifyType", mTaxIdentifyType);


        AuthHttpClient.getInstance().post(this, ApiUrls.UPDATE_TAX_ADDRESS, mParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String data) {
                if (checkResponseCode(data)) {
                    // The next step opens only when the tax form response passes
                    // checkResponseCode.
                    AppUtils.startActivity(CreateAccountActivity5_1_hk.this, CreateAccountActivity6.class, null);
                }
            }
        });
    }
}
