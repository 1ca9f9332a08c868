/*
 * Lets the signed-in user change their avatar and nickname, filling the screen from values cached
 * in SpUtils under "nikeName", "headUrl" and "login_account". Tapping the avatar first requests
 * camera and storage permissions. Once all are granted, CameraChoosePop offers camera or album,
 * and both open PictureSelector with a square crop and compression, returning under
 * PictureConfig.CHOOSE_REQUEST. onActivityResult shows the compressed image at once and uploads
 * it, and a successful upload replaces the cached "headUrl". The confirm button either closes the
 * screen unchanged or sends the new nickname, then caches it and closes only when the reply passes
 * checkResponseCode.
 */
package com.xn.WestBullStock.activity.personal;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.net.AuthHttpClient.ResultCallback;
import app.permission.callback.ExplainReasonCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.RequestResultCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.PermissionRequest;
import app.permission.request.SettingsRequester;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;
import app.util.StringUtils;
import app.storage.prefs.SpUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ModifyHeadBean;
import com.xn.WestBullStock.pop.CameraChoosePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Screen state is split between the bound views, which the matching view binding sets, and the
 * four private fields below, which initData, initView and the picker result fill.
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.edit_nikeName)
    public EditText editNikeName;
    @BindView(R.id.txt_id)
    public TextView txtId;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    @BindView(R.id.lay_id)
    public LinearLayout layId;
    /**
     * Anchor view handed to CameraChoosePop; it is a separate inflation of this screen's layout,
     * not the view tree on screen.
     */
    private View parentView;
    /**
     * Built once in initView; checkCamera shows it and onActivityResult dismisses it, so initView
     * must have run before either.
     */
    private CameraChoosePop mCameraChoosePop;
    private List<LocalMedia> selectList;
    /**
     * Nickname as cached when the screen opened, kept as the baseline for the unchanged check in
     * onClick.
     */
    private String mNikeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNikeName = SpUtils.get(this, "nikeName");
        editNikeName.setText(mNikeName);
        // head_default is shown while the cached URL loads and again if that load fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default);
        Glide.with(this)
                .load(SpUtils.get(this, "headUrl"))
                .apply(options)
                .into(imgHead);
        // The account row is hidden both when no login name is cached and when it is an empty
        // string.
        String loginName = SpUtils.get(this, "login_account");
        if (TextUtils.isEmpty(loginName)) {
            layId.setVisibility(View.GONE);
        } else {
            layId.setVisibility(View.VISIBLE);
            String name = getString(R.string.login_text_1);
            // With a label of "Account" and a login name of "jo", the row reads "Account:jo".
            txtId.setText(name + ":" + loginName);
        }
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.register_text_3));
        parentView = getLayoutInflater().inflate(getLayoutId(), null);
        RequestOptions options = new RequestOptions();
        Glide.with(this)
                .load(SpUtils.get(this, "headUrl"))
                .apply(options)
                .into(imgHead);

        // The camera and album callbacks each build their own picker settings, so a change to crop
        // or compression rules must be made in both.
        mCameraChoosePop = new CameraChoosePop(this, parentView, new CameraChoosePop.PopClickListener() {

            @Override
            public void openCameraClick(int type) {
                // 开相机
                PictureSelector pictureSelector = PictureSelector.create(PersonalInfoActivity.this);
                // Opens the camera straight away for a still image; the settings below then send
                // the shot to the cropper.
                PictureSelectionModel builder = pictureSelector.openCamera(PictureConfig.TYPE_IMAGE);
                // 配置选择器
                builder.isEnableCrop(true);
                builder.showCropGrid(false);
                // Compression is on, so onActivityResult reads getCompressPath from the result;
                // compressed files go to the app cache directory set next.
                builder.isCompress(true);
                builder.synOrAsy(true);
                builder.compressSavePath(AppUtils.getCacheDirPath(PersonalInfoActivity.this));
                builder.rotateEnabled(false);
                builder.showCropFrame(true);
                builder.scaleEnabled(true);
                builder.freeStyleCropEnabled(true);
                builder.withAspectRatio(1, 1);
                // Camera and album both use request code CHOOSE_REQUEST, so onActivityResult handles their
                // results the same way. Changing either code needs a matching case there.
                builder.forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void openAlbumClick(int type) {
                PictureSelector pictureSelector = PictureSelector.create(PersonalInfoActivity.this);
                // Album path: the same crop and compression settings as the camera, plus
                // gallery-only ones for the grid and for selection.
                PictureSelectionModel selectorBuilder = pictureSelector.openGallery(PictureConfig.TYPE_IMAGE);
                // 配置选择器
                selectorBuilder.theme(R.style.picture_default_style);
                selectorBuilder.isEnableCrop(true);
                selectorBuilder.imageEngine(GlideImageLoader.getInstance()); //设置图片加载引擎
                // The gallery loads in pages of 30 and shows 4 columns, with single selection and
                // no camera tile, so at most one picture is chosen.
                selectorBuilder.isPageStrategy(true, 30);
                selectorBuilder.showCropGrid(false);
                selectorBuilder.imageSpanCount(4);
                selectorBuilder.selectionMode(PictureConfig.SINGLE);
                selectorBuilder.isCompress(true);
                selectorBuilder.isCamera(false);
                selectorBuilder.synOrAsy(true);
                selectorBuilder.compressSavePath(AppUtils.getCacheDirPath(PersonalInfoActivity.this));
                selectorBuilder.minimumCompressSize(100);
                selectorBuilder.rotateEnabled(false);
                selectorBuilder.showCropFrame(true);
                selectorBuilder.scaleEnabled(true);
                selectorBuilder.freeStyleCropEnabled(true);
                selectorBuilder.withAspectRatio(1, 1);
                selectorBuilder.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * One handler for back, avatar and confirm, dispatched on the view id.
     */
    @OnClick({R.id.btn_back, R.id.img_head, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_head:
                checkCamera();
                break;
            case R.id.btn_sure:
                // TextUtils.equals treats two nulls as equal but null and "" as different. With
                // nothing cached and an empty field, this check fails and control moves on to the
                // empty-field check below instead of closing.
                if (TextUtils.equals(mNikeName, editNikeName.getText().toString())) {
                    finish();
                } else {
                    if (StringUtils.isEditTextEmpty(editNikeName)) {
                        showMessage(getString(R.string.personalCenter_text_1));
                    } else {
                        modifyNikeName();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs before every avatar change; the pop opens only when every requested permission is
     * granted, otherwise a message is shown and nothing opens.
     */
    private void checkCamera() {
        List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE));

        boolean hasBackgroundPermission = false;
        Set<String> permissionsWhenBackground = new HashSet<>();
        Set<String> permissionsToRequest = new HashSet<>(permissions);

        // 处理后台定位权限
        if (permissionsToRequest.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int androidVersion = Build.VERSION.SDK_INT;
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;

            if (androidVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                hasBackgroundPermission = true;
            } else if (androidVersion < Build.VERSION_CODES.Q) {
                permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                permissionsWhenBackground.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        // Because the permission list never holds background location, the branch above is
        // skipped, so the flag stays false and the background set stays empty here.
        PermissionRequest permissionRequest = new PermissionRequest(
                this,
                null,
                permissionsToRequest,
                hasBackgroundPermission,
                permissionsWhenBackground
        );

        // PermissionRequest uses this to explain permissions; it shows a dialog with the
        // perimitDescribe text and an "ok" button.
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainRequester explainRequester, @NonNull List<String> permissions) {
                explainRequester.showExplainDialog(permissions, getString(R.string.perimitDescribe),"ok");
            }
        };

        // Used to send the user to system settings; it shows a dialog with the permitTips text and
        // an "ok" button.
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull SettingsRequester settingsRequester, @NonNull List<String> permissions) {
                settingsRequester.showSettingsDialog(permissions, getString(R.string.permitTips), "ok");
            }
        };

        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                // allGranted covers all three permissions, so granting the camera alone still ends
                // in the permiss_text_4 message.
                if (allGranted) {
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.permiss_text_4));
                }
            }
        });
    }

    /**
     * Only RESULT_OK replies are handled, so a cancelled picker leaves the pop open and the avatar
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mCameraChoosePop.dismissPop();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Both pickers enable compression, so the compressed file path is the one
                    // shown and uploaded.
                    String path = selectList.get(0).getCompressPath();
                    RequestOptions options = new RequestOptions();
                    Glide.with(this)
                            .load(path)
                            .apply(options)
                            .into(imgHead);
                    // 修改头像
                    File imgFile = new File(path);
                    // The avatar already shows the local file before the upload finishes, so the
                    // view changes even if the upload fails; only the cached "headUrl" waits for
                    // success.
                    modifyHead(imgFile);
                    break;
            }
        }
    }

    /**
     * Uploads the image as the "file" part of a POST to UPLOAD_HEAD. When the reply passes
     * checkResponseCode, NumberUtils.buildImageUrl turns the response data into the image address,
     * which is cached as "headUrl" for initData and initView to load next time. The error and
     * finish callbacks do nothing.
     */
    private void modifyHead(File file) {

        showDialog();
        HttpHeaders headers = new HttpHeaders();
        OkGo.getInstance().addCommonHeaders(headers);
        HttpParams params = new HttpParams();
        params.put("file", file);
        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_HEAD, params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    ModifyHeadBean bean = AppUtils.fromJson(result, ModifyHeadBean.class);
                    String data = NumberUtils.buildImageUrl(bean.getData());
                    SpUtils.put(PersonalInfoActivity.this, "headUrl", data);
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


    /**
     * Sends the edited text as "nickname" in a PUT to MODIFY_NICKNAME; onClick has already checked
     * that it differs from mNikeName and is not empty.
     */
    private void modifyNikeName() {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("nickname", editNikeName.getText().toString());
        AuthHttpClient.getInstance().put(this, ApiUrls.MODIFY_NICKNAME, params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    // The field is read again when the reply arrives, so the cached nickname is
                    // the text at that moment; the screen closes only on success.
                    SpUtils.put(PersonalInfoActivity.this, "nikeName", editNikeName.getText().toString());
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
