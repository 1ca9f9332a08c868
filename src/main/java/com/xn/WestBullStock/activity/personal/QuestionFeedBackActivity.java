/*
 * Collects a feedback message, a contact string and an optional photo, and posts them with the
 * device number to the feedback endpoint. Tapping the image view hides the keyboard and requests
 * camera and storage permissions, and the camera/album pop appears only when every permission is
 * granted. Either pop option launches the picture selector with CHOOSE_REQUEST. onActivityResult
 * then takes the compressed path of the returned image, shows it in the image view and keeps it in
 * mFile. Submit checks that both text fields are filled before building the request, and the
 * screen closes only after a success response passes checkResponseCode.
 */
package com.xn.WestBullStock.activity.personal;

import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.permission.callback.ExplainReasonCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;
import app.image.loader.GlideImageLoader;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import common.device.info.DeviceInfoUtils;
import common.util.input.check.InputCheckUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.pop.CameraChoosePop;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description: （问题反馈）
 */
public class QuestionFeedBackActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.edit_content)
    public EditText editContent;
    @BindView(R.id.img_feedBack)
    public ImageView imgFeedBack;
    @BindView(R.id.edit_contact)
    public EditText editContact;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;

    /**
     * A separately inflated copy of this screen's layout, used only as the parent view handed to
     * the pop.
     */
    private View parentView;
    private CameraChoosePop mCameraChoosePop;
    /**
     * The image from the last successful pick, which is null until a pick returns. It is sent as
     * the file part only when set, and a later pick replaces it.
     */
    private File mFile;
    /**
     * The result list from the latest pick; only its first entry is read.
     */
    private List<LocalMedia> selectList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is inflated with a null root, so no parent layout params apply. The pop receives
        // this view and the listener below.
        parentView = getLayoutInflater().inflate(getLayoutId(), null);
        mCameraChoosePop = new CameraChoosePop(this, parentView, new CameraChoosePop.PopClickListener() {
            @Override
            public void openCameraClick(int isFullVideo) {
                // Camera capture goes through cropping (starting at 1:1, grid hidden, free-style
                // drag and scaling allowed, rotation off). It is then compressed into the app
                // cache directory, which is why onActivityResult reads getCompressPath.
                PictureSelectionModel model = PictureSelector.create(QuestionFeedBackActivity.this).openCamera(PictureConfig.TYPE_IMAGE);
                model.isEnableCrop(true);
                model.showCropGrid(false);
                model.isCompress(true);
                model.synOrAsy(true);
                model.compressSavePath(AppUtils.getCacheDirPath(QuestionFeedBackActivity.this));
                model.rotateEnabled(false);
                model.showCropFrame(true);
                model.scaleEnabled(true);
                model.freeStyleCropEnabled(true);
                model.withAspectRatio(1, 1);
                // onActivityResult accepts only request code CHOOSE_REQUEST, so change both places together.
                model.forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void openAlbumClick(int isFullVideo) {
                PictureSelector selector = PictureSelector.create(QuestionFeedBackActivity.this);
                // The album pick shows images only, four per row, loaded in pages of 30 through
                // Glide. Single selection and no camera tile mean the result holds one image.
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
                model.compressSavePath(AppUtils.getCacheDirPath(QuestionFeedBackActivity.this));
                // Sets the size threshold below which the library leaves an image uncompressed.
                // The remaining crop and compress settings match the camera path.
                model.minimumCompressSize(100);
                model.rotateEnabled(false);
                model.showCropFrame(true);
                model.scaleEnabled(true);
                model.freeStyleCropEnabled(true);
                model.withAspectRatio(1, 1);
                model.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.text_int_e_s));
    }

    @OnClick({R.id.btnBack, R.id.img_feedBack, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            // The keyboard is hidden first so it does not sit over the pop that opens once
            // permissions are granted.
            case R.id.img_feedBack:
                hideKeyboard(imgFeedBack);
                checkCamera();
                break;
            // Content is checked before contact, so with both empty only the content message
            // shows. The photo is optional.
            case R.id.btn_submit:
                if (InputCheckUtils.isEditTextEmpty(editContent)) {
                    showMessage(getString(R.string.text_int_e_q));
                    return;
                }
                if (InputCheckUtils.isEditTextEmpty(editContact)) {
                    showMessage(getString(R.string.text_int_i_m));
                    return;
                }
                submitFeedBack();
                break;
        }
    }

    /**
     * 检测权限
     */
    private void checkCamera() {
        // 去掉当前versionSdk、targetSdk版本中无法授予的权限
        String[] sourcePermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Camera and both storage permissions are requested together, and all three must be
        // granted for the pop to open.
        List<String> permissions = Arrays.asList(sourcePermissions);
        Set<String> needRequestPermissionList = new HashSet<>(permissions);
        Set<String> ungrantedPermissions = new HashSet<>();
        boolean isBackgroundLocationGranted = false;
        if (needRequestPermissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int versionSdk = android.os.Build.VERSION.SDK_INT;
            int targetSdk = this.getApplicationInfo().targetSdkVersion;
            if (versionSdk >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                needRequestPermissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                isBackgroundLocationGranted = true;
            } else if (versionSdk < Build.VERSION_CODES.Q) {
                needRequestPermissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                ungrantedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionRequest permissionRequest = new PermissionRequest(this, null, needRequestPermissionList, isBackgroundLocationGranted, ungrantedPermissions);
        // Explains the denied permissions in a dialog with the reject_permissions text and an ok
        // button.
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester explainRequester, List<String> deniedList) {
                explainRequester.showExplainDialog(deniedList, getString(R.string.reject_permissions), "ok");
            }
        };
        // Shows a dialog pointing the user to system settings for the denied permissions, using
        // the rejected_permissions text.
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester settingsRequester, List<String> deniedList) {
                settingsRequester.showSettingsDialog(deniedList, getString(R.string.rejected_permissions), "ok");
            }
        };
        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean grantAll, List<String> grantedList, List<String> deniedList) {
                // Only a full grant opens the pop; any denial just shows the missing-permissions
                // message.
                if (grantAll) {
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.missing_permissions));
                }
            }
        });
    }

    /**
     * 接收图片选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick (any result other than RESULT_OK) leaves the current image
        // and mFile untouched.
        if (resultCode == BaseActivity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Closes the pop that launched the picker before showing the result.
                mCameraChoosePop.dismissPop();
                selectList = PictureSelector.obtainMultipleResult(data);
                // Both launchers return one image, so the first entry is the picked one. Its
                // compressed copy is what gets displayed and later uploaded.
                LocalMedia localMedia = selectList.get(0);
                String picture = localMedia.getCompressPath();
                com.bumptech.glide.Glide.with(this).load(picture).into(imgFeedBack);
                mFile = new File(picture);
            }
        }
    }

    /**
     * 提交问题反馈(http)
     */
    private void submitFeedBack() {
        // The progress dialog opens before the request is built.
        showDialog();
        HttpParams params = new HttpParams();
        // Both text fields are sent as typed, without trimming. The empty flag array means the
        // default replace behaviour for each key.
        params.put("contact", editContact.getText().toString(), new boolean[]{});
        params.put("content", editContent.getText().toString(), new boolean[]{});
        params.put("deviceNumber", DeviceInfoUtils.getDeviceNumber(this), new boolean[]{});
        // The file part is added only after a photo was picked, so text-only feedback is allowed.
        if (mFile != null) {
            params.put("file", mFile);
        }

        AuthHttpClient.getInstance().post(QuestionFeedBackActivity.this, ApiUrls.SUBMIT_FEEDBACK, params, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                // The screen closes only when the response code check passes. Otherwise the typed
                // text and picture stay for another try.
                if (checkResponseCode(response)) {
                    showMessage(getString(R.string.text_int_sbm));
                    finish();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
