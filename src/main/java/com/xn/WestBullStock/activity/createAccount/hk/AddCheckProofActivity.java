/*
 * Collects a cheque amount and two images, sent as fileCheque and fileCheckDeposit, and submits
 * them to the server. When the "ChequeReviewStatus" extra is "1", initData prefills the amount and
 * downloads the two existing images, keeping local copies. Tapping an image slot sets mCameraTag,
 * asks for camera and storage permissions and opens a popup that launches the album or camera
 * picker; onActivityResult puts the chosen image in the slot named by mCameraTag. On Next, the
 * amount and images are validated, and then the screen either just closes, uploads new files
 * before updating the details, or resends only the amount with the original file values.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import app.permission.request.SettingsRequester;
import app.permission.request.ExplainRequester;
import app.permission.request.PermissionRequest;
import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.ExplainReasonCallback;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.util.StringUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.CommonUpdateFilesBean;
import com.xn.WestBullStock.pop.CameraChoosePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddCheckProofActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.editMoney)
    public EditText editMoney;
    @BindView(R.id.btnCamera1)
    public ImageView btnCamera1;
    @BindView(R.id.txtChange1)
    public TextView txtChange1;
    @BindView(R.id.btnCamera2)
    public ImageView btnCamera2;
    @BindView(R.id.txtChange2)
    public TextView txtChange2;
    @BindView(R.id.btnNext)
    public TextView btnNext;

    /**
     * Popup offering album or camera; it is created in initView and shown only after all
     * permissions are granted.
     */
    private CameraChoosePop mCameraChoosePop;
    private View parentView;
    /**
     * "0" means the next picked image goes to the first slot; any other value, including null,
     * sends it to the second.
     */
    private String mCameraTag;
    private List<LocalMedia> selectList;

    /**
     * Path of each image slot: the original value from the intent, a cache file once the prefill
     * download has saved it, or the compressed path of a picked image. Both must be non-empty
     * before Next can submit.
     */
    private String mCameraPath1, mCameraPath2;
    private String mMoney, mStatus;

    /**
     * isNeedUpdate becomes true when a prefilled amount was edited, and isFileUpdate when any
     * image was picked; neither is reset, and together they choose the submit branch in onClick.
     */
    private boolean isNeedUpdate = false, isFileUpdate = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_check_proof;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mStatus = getIntent().getStringExtra("ChequeReviewStatus");
        // The form is prefilled only when the status is "1"; otherwise both paths stay null and
        // the user has to pick two images.
        if (TextUtils.equals(mStatus, "1")) {
            mMoney = getIntent().getStringExtra("money");
            editMoney.setText(mMoney);
            mCameraPath1 = getIntent().getStringExtra("fileCheque");
            mCameraPath2 = getIntent().getStringExtra("fileCheckDeposit");
            com.bumptech.glide.RequestBuilder<Bitmap> builder1 = com.bumptech.glide.Glide.with(this).asBitmap();
            builder1.load(mCameraPath1);
            builder1.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // Skips the result if mCameraPath1 no longer holds the original extra, so a
                    // download that finishes after the user picked a new image does not overwrite
                    // that choice.
                    if (!TextUtils.equals(mCameraPath1, getIntent().getStringExtra("fileCheque"))) return;
                    btnCamera1.setImageBitmap(resource);
                    // The slot then points at a local file that updateFile can upload; onClick
                    // refuses a file update while a slot still holds the original extra.
                    mCameraPath1 = getCacheDir().getAbsolutePath() + "/proof1.jpg";
                    AppUtils.saveBitmapAsPng(resource, mCameraPath1);
                }
            });
            com.bumptech.glide.RequestBuilder<Bitmap> builder2 = com.bumptech.glide.Glide.with(this).asBitmap();
            builder2.load(mCameraPath2);
            builder2.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // Same guard as for the first image, checked against the "fileCheckDeposit"
                    // extra; the copy goes to proof2.jpg.
                    if (!TextUtils.equals(mCameraPath2, getIntent().getStringExtra("fileCheckDeposit"))) return;
                    btnCamera2.setImageBitmap(resource);
                    mCameraPath2 = getCacheDir().getAbsolutePath() + "/proof2.jpg";
                    AppUtils.saveBitmapAsPng(resource, mCameraPath2);
                }
            });
        }
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text_10));
        // CameraChoosePop receives a separate copy of the layout, inflated without a parent, as
        // its parent view.
        parentView = getLayoutInflater().inflate(getLayoutId(), null);
        mCameraChoosePop = new CameraChoosePop(this, parentView, new CameraChoosePop.PopClickListener() {
            @Override
            public void openAlbumClick(int maxSelectNum) {
                //打开相册
                PictureSelector selector = PictureSelector.create(AddCheckProofActivity.this);
                PictureSelectionModel model = selector.openGallery(PictureConfig.TYPE_IMAGE);
                model.theme(R.style.picture_theme_style);
                // Single selection with a 1:1 crop and compression; onActivityResult reads the
                // compressed path of the first item.
                model.isEnableCrop(true);
                model.imageEngine(GlideImageLoader.getInstance());
                model.isPageStrategy(true, 30);
                model.showCropGrid(false);
                model.imageSpanCount(4);
                model.selectionMode(PictureConfig.SINGLE);
                model.isCompress(true);
                model.isCamera(false);
                model.synOrAsy(true);
                String cachePath = AppUtils.getCacheDirPath(AddCheckProofActivity.this);
                model.compressSavePath(cachePath);
                // Picked album images are compressed into the directory from
                // AppUtils.getCacheDirPath, with 100 passed as the library's minimum compress
                // size.
                model.minimumCompressSize(100);
                model.rotateEnabled(false);
                model.showCropFrame(true);
                model.scaleEnabled(true);
                model.freeStyleCropEnabled(true);
                model.withAspectRatio(1, 1);
                // CHOOSE_REQUEST is the request code onActivityResult checks. The album and camera paths must
                // use the same value.
                model.forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void openCameraClick(int maxSelectNum) {
                //打开相机
                PictureSelectionModel model = PictureSelector.create(AddCheckProofActivity.this).openCamera(PictureConfig.TYPE_IMAGE);
                model.imageEngine(GlideImageLoader.getInstance());
                model.isEnableCrop(true);
                model.showCropGrid(false);
                model.isCompress(true);
                model.synOrAsy(true);
                String cachePath = AppUtils.getCacheDirPath(AddCheckProofActivity.this);
                model.compressSavePath(cachePath);
                model.rotateEnabled(false);
                model.showCropFrame(true);
                model.scaleEnabled(true);
                model.freeStyleCropEnabled(true);
                model.withAspectRatio(1, 1);
                model.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the decimal point. For "12.345" the dot is at
                // index 2 and 6 - 1 - 2 = 3 > 2, so the text is cut to "12.34" and the cursor
                // moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText fires this watcher again with the corrected text, which then
                        // passes each check without further change.
                        editMoney.setText(s);
                        editMoney.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front: ".5" becomes "0.5", with the cursor at index
                // 2, just after the dot.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    editMoney.setText(s);
                    editMoney.setSelection(2);
                }

                // A leading zero must be followed by a dot: "05" is reset to "0", while "0.5" is
                // kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editMoney.setText(s.subSequence(0, 1));
                        editMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 申请相机与存储权限，全部授予后弹出拍照/相册选择窗口
     */
    private void checkCamera() {
        String[] permissionsAll = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        boolean isAndroidRAndTargetR;
        Set<String> permissions = new HashSet<>(new ArrayList<>(Arrays.asList(permissionsAll)));
        Set<String> specialPermissions = new HashSet<>();
        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                isAndroidRAndTargetR = true;
            } else {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    isAndroidRAndTargetR = false;
                } else {
                    isAndroidRAndTargetR = false;
                }
            }
        } else {
            isAndroidRAndTargetR = false;
        }
        // The explain and forward callbacks show the library's explanation and settings dialogs
        // for the denied permissions, using the message strings and an "ok" button.
        PermissionRequest permissionRequest = new PermissionRequest(this, null, permissions, isAndroidRAndTargetR, specialPermissions);
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester explainRequester, List<String> deniedList) {
                explainRequester.showExplainDialog(deniedList, getString(R.string.str_explain_requester_show_explain_dialog), "ok");
            }
        };
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester settingsRequester, List<String> deniedList) {
                settingsRequester.showSettingsDialog(deniedList, getString(R.string.str_settings_requester_show_settings_dialog), "ok");
            }
        };
        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // The picker popup opens only when every requested permission is granted; any
                // denial shows a message instead.
                if (allGranted) {
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.str_create_account_activity5_message));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled, so a cancelled pick leaves both slots
        // and both flags unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mCameraChoosePop.dismissPop();
            // With single selection only the first item is used; its compressed path becomes the
            // slot's path and is shown in that slot's ImageView.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (TextUtils.equals("0", mCameraTag)) {
                mCameraPath1 = selectList.get(0).getCompressPath();
                com.bumptech.glide.Glide.with(this).load(mCameraPath1).into(btnCamera1);
            } else {
                mCameraPath2 = selectList.get(0).getCompressPath();
                com.bumptech.glide.Glide.with(this).load(mCameraPath2).into(btnCamera2);
            }
            // Any successful pick marks the files as changed, even when only one slot changed.
            isFileUpdate = true;
        }
    }

    @OnClick({R.id.btnBack, R.id.btnCamera1, R.id.btnCamera2, R.id.btnNext})
    public void onClick(View view) {
        hideKeyboard(view);
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnCamera1:
                // mCameraTag must be set before checkCamera, because onActivityResult later reads
                // it to choose the slot.
                mCameraTag = "0";
                checkCamera();
                break;
            case R.id.btnCamera2:
                mCameraTag = "1";
                checkCamera();
                break;
            case R.id.btnNext:
                // Validation runs in this order: empty amount, then range, then each image. The
                // first failure shows its message and stops.
                if (StringUtils.isEditTextEmpty(editMoney)) {
                    showMessage(getString(R.string.str_add_check_proof_activity_message));
                    return;
                }
                // The amount must lie between 10000 and 100000000. "9999.99" gives -1 against
                // 10000.0 and "100000001" gives 1 against 1.0E8, and both show the same message.
                if (NumberUtils.compareDouble(NumberUtils.toDouble(editMoney.getText().toString()), 10000.0) == -1) {
                    showMessage(getString(R.string.str_add_check_proof_activity_message_5));
                    return;
                }
                if (NumberUtils.compareDouble(NumberUtils.toDouble(editMoney.getText().toString()), 1.0E8) == 1) {
                    showMessage(getString(R.string.str_add_check_proof_activity_message_5));
                    return;
                }
                if (TextUtils.isEmpty(mCameraPath1)) {
                    showMessage(getString(R.string.str_add_check_proof_activity_message_2));
                    return;
                }
                if (TextUtils.isEmpty(mCameraPath2)) {
                    showMessage(getString(R.string.str_add_check_proof_activity_message_3));
                    return;
                }
                // Only a prefilled amount can set isNeedUpdate. On a first submission mMoney is
                // null, so once both images have been picked the data goes through the file-upload
                // branch.
                if (!TextUtils.isEmpty(mMoney) && NumberUtils.compareString(editMoney.getText().toString(), mMoney) != 0) {
                    isNeedUpdate = true;
                }
                // With no changed amount and no picked image the screen just closes. Picked images
                // go through an upload first. A changed amount alone resends the original file
                // values from the intent together with the new amount.
                if (!isNeedUpdate && !isFileUpdate) {
                    finish();
                } else if (isFileUpdate) {
                    // A slot still equal to its original extra means its prefill download has not
                    // yet replaced it with a local file, so there is nothing to upload for it and
                    // the user is asked for that image.
                    if (TextUtils.equals(mCameraPath1, getIntent().getStringExtra("fileCheque"))) {
                        showMessage(getString(R.string.str_add_check_proof_activity_message_2));
                        return;
                    }
                    if (TextUtils.equals(mCameraPath2, getIntent().getStringExtra("fileCheckDeposit"))) {
                        showMessage(getString(R.string.str_add_check_proof_activity_message_3));
                        return;
                    }
                    updateFile();
                } else {
                    List<String> path = new ArrayList<>();
                    path.add(getIntent().getStringExtra("fileCheque"));
                    path.add(getIntent().getStringExtra("fileCheckDeposit"));
                    updateCheckProofInfo(path);
                }
                break;
        }
    }

    private void updateFile() {
        showDialog();
        // Both files are put under the same key "files", first mCameraPath1 and then mCameraPath2;
        // updateCheckProofInfo reads the returned list at index 0 and 1 in that order.
        HttpParams params = new HttpParams();
        File file1 = new File(mCameraPath1);
        File file2 = new File(mCameraPath2);
        params.put("files", file1);
        params.put("files", file2);
        AuthHttpClient.getInstance().post(this, ApiUrls.uploadFilesUrl, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The data list from the upload response goes straight into the details update, so
                // the two requests run one after the other.
                if (checkResponseCode(response)) {
                    CommonUpdateFilesBean updateFilesBean = AppUtils.fromJson(response, CommonUpdateFilesBean.class);
                    updateCheckProofInfo(updateFilesBean.getData());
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

    private void updateCheckProofInfo(List<String> data) {
        // Requires exactly two file values; any other count returns without sending a request or
        // showing a message.
        if (data.size() != 2) return;
        String path1 = data.get(0);
        String path2 = data.get(1);
        HttpParams params = new HttpParams();
        params.put("fileCheque", data.get(0));
        params.put("fileCheckDeposit", data.get(1));
        // The amount is sent as the raw EditText text, which the watcher has already limited to
        // two decimals.
        params.put("money", editMoney.getText().toString());
        AuthHttpClient.getInstance().post(this, ApiUrls.updateProofInfoUrl, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // The screen closes only after the server accepts the update; a rejected
                    // response leaves the form open with its input.
                    showMessage(getString(R.string.str_add_check_proof_activity_message_4));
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
