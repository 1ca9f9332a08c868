/*
 * Runs the account-creation step where the user supplies a bank card image plus the card's name
 * and number, then moves on to CreateAccountActivity6. Tapping the card image checks camera and
 * storage permissions, then opens a pop-up that offers the gallery or a camera screen. Either
 * result comes back through onActivityResult, which shows the image, stores its path in
 * mBankCardPath and uploads it with isNext false; a successful response fills both text fields and
 * mBankName/mBankNum. The next button is rechecked on each text change and after each upload.
 * Pressing it either goes straight on, when the fields still equal the server's values, or uploads
 * again with the typed name and number.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.permission.callback.ExplainReasonCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.config.globals.GlobalData;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.UpdateBankCardBean;
import com.xn.WestBullStock.camera.CameraActivity;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.pop.CameraChoosePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers itself as the TextWatcher of both edit fields so that every edit refreshes the next
 * button.
 */
public class CreateAccountActivity5 extends BaseActivity implements TextWatcher {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.btn_pre)
    public TextView btnPre;
    @BindView(R.id.edit_card_name)
    public EditText editCardName;
    @BindView(R.id.edit_card_num)
    public EditText editCardNum;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit to either field, including the setText calls in setViewData, so the
        // next button state follows the current text.
        setNextButtonView();
    }

    /**
     * Built once in initData and used from the permission result and from the gallery and camera
     * callbacks.
     */
    private CameraChoosePop mCameraChoosePop;
    /**
     * Holds the gallery selection; only its first entry is read.
     */
    private List<LocalMedia> selectList;

    /**
     * Derived from the card type in a successful preview upload's response.
     */
    private boolean isUpdateCard = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account5_2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listeners are added before any text is set, so text set later through setViewData
        // also triggers setNextButtonView.
        editCardNum.addTextChangedListener(this);
        editCardName.addTextChangedListener(this);

        // A fresh inflation of this layout is handed to CameraChoosePop, separate from the
        // activity's bound content view.
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        mCameraChoosePop = new CameraChoosePop(this, view, new CameraChoosePop.PopClickListener() {
            @Override
            public void openAlbumClick(int layoutIdType) {
                // 打开相册选择图片，结果在 onActivityResult 中以 CHOOSE_REQUEST 返回
                PictureSelector selector = PictureSelector.create(CreateAccountActivity5.this);
                // Configures a single-image gallery picker with 1:1 cropping, compression into the
                // app cache directory and no in-picker camera, loading images in pages of 30 shown
                // in a 4-column grid.
                PictureSelectionModel model = selector.openGallery(PictureConfig.TYPE_IMAGE);
                model.theme(R.style.picture_theme_style);
                model.isEnableCrop(true);
                model.imageEngine(GlideImageLoader.getInstance());
                model.isPageStrategy(true, 30);
                model.showCropGrid(false);
                model.imageSpanCount(4);
                model.selectionMode(PictureConfig.SINGLE);
                model.isCompress(true);
                model.isCamera(false);
                model.synOrAsy(true);
                String cachePath = AppUtils.getCacheDirPath(CreateAccountActivity5.this);
                model.compressSavePath(cachePath);
                model.minimumCompressSize(100);
                model.rotateEnabled(false);
                model.showCropFrame(true);
                model.scaleEnabled(true);
                model.freeStyleCropEnabled(true);
                model.withAspectRatio(1, 1);
                // CHOOSE_REQUEST must match the case in onActivityResult, or the picked image is ignored.
                model.forResult(PictureConfig.CHOOSE_REQUEST);
                // The pop-up closes as soon as the picker starts; the picked image arrives later
                // in onActivityResult.
                mCameraChoosePop.dismissPop();
            }

            @Override
            public void openCameraClick(int layoutIdType) {
                // Request code 1000 must match the case in onActivityResult, which reads the saved
                // image path from the result extra.
                AppUtils.startActivityForResult(CreateAccountActivity5.this, CameraActivity.class, 1000, null);
                mCameraChoosePop.dismissPop();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.img_bank_check, R.id.btn_pre, R.id.btn_next})
    public void onClick(View view) {
        // Buttons are told apart by id because the binding sends every bound click here.
        switch (view.getId()) {
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this).show();

                break;
            case R.id.btnBank:
                // Hides the keyboard before the permission flow and the pop-up appear.
                hideKeyboard(btnBank);
                checkCamera();
                break;
            case R.id.btn_next:
                // isFastClick stops a double tap from starting two uploads or two navigations.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // When both trimmed fields still equal the values the server returned for the
                // uploaded card, the screen advances without a request. Example: the server
                // returned name X and number 123 and the user left them as they were, so Activity6
                // opens directly. Any edit, or server values that are null or were cleared after a
                // failed response, leads to a new upload that carries the typed name and number.
                if (null != mBankName && null != mBankNum && TextUtils.equals(editCardName.getText().toString().trim(), mBankName.trim())
                        && TextUtils.equals(editCardNum.getText().toString().trim(), mBankNum.trim())) {
                    AppUtils.startActivity(this, CreateAccountActivity6.class, null);
                } else {
                    // The button is enabled only while a path is stored, so mBankCardPath is set
                    // whenever this runs.
                    upBankCard(mBankCardPath, true);
                }

                break;
            case R.id.btn_pre:
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                // Close finishes steps 2, 3 and 4 through BaseApplication's activity tracking,
                // then finishes this one.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                finish();

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cached on disk, while each image options object below also skips the memory cache, so a
        // newly picked file replaces the preview.
        DiskCacheStrategy mRequestOptions = DiskCacheStrategy.ALL;
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so the earlier image and mBankCardPath stay as
        // they were.
        if (resultCode != RESULT_OK) {

            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://相册返回

                // data can still be null with RESULT_OK; in that case nothing changes.
                if (resultCode == RESULT_OK && data != null) {
                    RequestOptions imageOptions_1 = new RequestOptions();
                    // Center-crop, then 24-pixel rounded corners, for the card preview.
                    imageOptions_1.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(24)));
                    imageOptions_1.skipMemoryCache(true);
                    imageOptions_1.diskCacheStrategy(mRequestOptions);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed file's path because compression is enabled on the
                    // picker; that same path is displayed, stored and uploaded.
                    String albumPath = selectList.get(0).getCompressPath();
                    com.bumptech.glide.Glide.with(this).load(albumPath).apply(imageOptions_1).into(btnBank);
                    //设置显示更换按钮
                    txtChange1.setVisibility(View.VISIBLE);
                    //缓存银行卡地址
                    mBankCardPath = albumPath;
                    // With isNext false only the file is sent, and on success the response fills
                    // the form instead of navigating.
                    upBankCard(mBankCardPath, false);
                    break;
                }
                break;
            case 1000:
                if (resultCode == RESULT_OK) {
                    RequestOptions imageOptions_1 = new RequestOptions();
                    imageOptions_1.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(24)));
                    imageOptions_1.skipMemoryCache(true);
                    imageOptions_1.diskCacheStrategy(mRequestOptions);
                    // CameraActivity returns the saved image path under the extra key result.
                    String fileName = data.getStringExtra("result");
                    com.bumptech.glide.Glide.with(this).load(fileName).apply(imageOptions_1).into(btnBank);
                    //设置显示更换按钮
                    txtChange1.setVisibility(View.VISIBLE);
                    //缓存银行卡地址
                    mBankCardPath = fileName;
                    // Same preview upload as in the gallery branch.
                    upBankCard(fileName, false);

                }
                break;
        }
    }

    private void checkCamera() {
        // Camera and both external storage permissions are requested together, and the pop-up
        // opens only if all of them are granted.
        String[] cameraAry = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(cameraAry));
        Set<String> permissions = new HashSet<>(permissionList);
        boolean forwardToSettings = false;
        Set<String> dangerousPermissions = new HashSet<>();
        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            int androidVersion = Build.VERSION.SDK_INT;
            if (androidVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                forwardToSettings = true;
            } else if (androidVersion < Build.VERSION_CODES.Q) {
                permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                dangerousPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        PermissionRequest permissionRequest = new PermissionRequest(this, null, permissions, forwardToSettings, dangerousPermissions);
        // Supplies the rationale dialog text shown for the denied permissions.
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester explainRequester, List<String> deniedList) {
                explainRequester.showExplainDialog(deniedList, getString(R.string.str_explain_requester_show_explain_dialog), "ok");
            }
        };

        // Supplies the dialog that sends the user to system settings for the denied permissions.
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester settingsRequester, List<String> deniedList) {
                settingsRequester.showSettingsDialog(deniedList, getString(R.string.str_settings_requester_show_settings_dialog), "ok");
            }
        };


        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> deniedList, List<String> deniedPermanentList) {
                // Any denial, temporary or permanent, shows a message instead of the pop-up.
                if (isAllGranted) {
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.str_create_account_activity5_message));
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Path of the last picked or captured card image; set before each upload and read by
     * setNextButtonView and the next button.
     */
    private String mBankCardPath;

    /**
     * 上传银行卡
     */
    private void upBankCard(String filePath, final boolean isNext) {

        // The File is sent as the multipart part named file.
        File file = new File(filePath);


        HttpParams params = new HttpParams();

        params.put("file", file);
        // Name and number are sent only on the next-step upload; the preview upload sends the
        // image alone.
        if (isNext) {
            params.put("bankName", editCardName.getText().toString());
            params.put("bankNumber", editCardNum.getText().toString());
        }


        // GlobalData gets the typed values on every upload, before the request is made and whether
        // or not it succeeds.
        GlobalData.bankName = editCardName.getText().toString();
        GlobalData.bankCardNumber = editCardNum.getText().toString();

        showDialog();
        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_BANK_CARD, params, new AuthHttpClient.ResultCallback() {


            @Override
            public void onSuccess(String responseBody) {
                // checkResponseCode decides success from the body. On failure the stored server
                // values become empty strings, so non-empty typed text never matches them and the
                // next click uploads again.
                if (checkResponseCode(responseBody)) {//请求成功
                    // The next-step upload only navigates; its response body is not parsed.
                    if (isNext) {
                        AppUtils.startActivity(CreateAccountActivity5.this, CreateAccountActivity6.class, null);
                    } else {
                        UpdateBankCardBean bankCardBean = AppUtils.fromJson(responseBody, UpdateBankCardBean.class);
                        setViewData(bankCardBean.getData());
                        // Type 0 clears isUpdateCard, any positive type sets it, and a negative
                        // type leaves it as it was.
                        if (bankCardBean.getData().getBankCardType() == 0) {
                            isUpdateCard = false;
                        } else if (bankCardBean.getData().getBankCardType() > 0) {
                            isUpdateCard = true;
                        }
                    }

                } else {
                    mBankName = "";
                    mBankNum = "";
                }
            }


            @Override
            public void onFinish() {
                // Re-evaluates the button after the request, so it reflects the stored path and
                // any text the response placed in the fields.
                setNextButtonView();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Card name and number the server returned for the last uploaded image; null until a preview
     * upload succeeds, and empty after a failed response.
     */
    private String mBankName;
    private String mBankNum;

    /**
     * 设置数据
     */
    private void setViewData(UpdateBankCardBean.DataBean dataBean) {
        // Stored untrimmed; the next button compares trimmed copies of both sides.
        mBankName = dataBean.getBankName();
        mBankNum = dataBean.getBankCardNumber();

        // Each setText fires afterTextChanged, which runs setNextButtonView again.
        editCardName.setText(dataBean.getBankName());
        editCardNum.setText(dataBean.getBankCardNumber());

    }

    /**
     * 判断跳转下一步button是否灰色
     */
    private void setNextButtonView() {
        // Disabled if StringUtils reports either field empty or no image path is stored; otherwise
        // enabled, with the matching background in each case.
        if (StringUtils.isEmpty(editCardName) || StringUtils.isEmpty(editCardNum) || TextUtils.isEmpty(mBankCardPath)) {

            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.btn_next_disabled_bg);

        } else {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.btn_next_enabled_bg);
        }


    }

    /**
     * Made visible once an image has been shown in the card preview.
     */
    @BindView(R.id.txt_change1)
    public TextView txtChange1;
    /**
     * Card image preview, and also the tap target that starts the permission check.
     */
    @BindView(R.id.img_bank_check)
    public ImageView btnBank;
}
