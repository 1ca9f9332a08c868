/*
 * Runs the face-verification step of the trading-password reset: the face SDK is configured and
 * licensed when the screen opens, and the face button works only after that succeeds. The face
 * button asks for camera and storage permissions, then starts the liveness capture screen for a
 * result. The returned image is decoded, shown as a thumbnail, saved to the cache folder,
 * compressed if needed and uploaded. The two flags set along the way, mIsInitSuccess and
 * isUpSuccess, gate the face button and the confirm button, and a confirmed upload opens
 * ResetTradingPwdActivity3.
 */
package com.xn.WestBullStock.activity.personal;

import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.permission.callback.ExplainReasonCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.face.FaceLivenessExpActivity;
import com.xn.WestBullStock.face.manager.QualityConfigManager;
import com.xn.WestBullStock.face.model.QualityConfig;
import com.xn.WestBullStock.face.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ResetTradingPwdActivity2 extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.btn_face)
    public TextView btnFace;

    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R.id.btn_sure)
    public TextView btnSure;
    /**
     * Set to true only when the upload response passes checkResponseCode; the confirm button
     * refuses to go on until then, and nothing sets it back to false.
     */
    private boolean isUpSuccess = false;

    @BindView(R.id.img_face_live)
    public ImageView imgFaceLive;

    /**
     * Written only inside runOnUiThread from the SDK init callbacks, so it stays false until
     * initialization reports success.
     */
    private boolean mIsInitSuccess;

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    /**
     * Liveness actions handed to the face config; it must be filled before setFaceConfig runs.
     */
    public List<LivenessTypeEnum> livenessList = new ArrayList();

    /**
     * Resets the list to three actions (eye, mouth, head right); clearing first keeps repeated
     * calls from adding duplicates.
     */
    private void addActionLive() {
        this.livenessList.clear();
        this.livenessList.add(LivenessTypeEnum.Eye);
        this.livenessList.add(LivenessTypeEnum.Mouth);
        this.livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * Turns the base64 image text from the capture screen into a Bitmap by decoding it to bytes
     * and then to an image.
     */
    private Bitmap base64ToBitmap(String str) {
        byte[] decode = Base64Utils.decode(str, 2);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * Requests camera and storage permissions and starts collection only when every permission is
     * granted; any denial shows an authorization-failed message.
     */
    private void checkCamera() {
        final String[] strArr = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
        HashSet hashSet = new HashSet(arrayList);
        HashSet hashSet2 = new HashSet();
        boolean requireBackgroundLocation = false;
        // Background location is handled apart from the other permissions, depending on the Android version.
        if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // With a device and target SDK of R or above, background location is removed from the
            // normal set and flagged to be asked for separately; below Q it moves to the second
            // set instead.
            int i = Build.VERSION.SDK_INT;
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            if (i >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                requireBackgroundLocation = true;
                hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else if (i < Build.VERSION_CODES.Q) {
                hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // hashSet holds the permissions to request now, and hashSet2 the ones moved out for the
        // older Android versions.
        PermissionRequest permissionRequest = new PermissionRequest(this, null, hashSet, requireBackgroundLocation, hashSet2);
        // Shown when the user has denied a permission once, to explain why the camera is needed
        // before asking again.
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester explainRequester, List<String> list) {
                explainRequester.showExplainDialog(list, ResetTradingPwdActivity2.this.getString(R.string.permission_camera_notify), "ok");
            }
        };
        // Shown when the permissions can no longer be asked for in-app, pointing the user to
        // system settings.
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester settingsRequester, List<String> list) {
                settingsRequester.showSettingsDialog(list, ResetTradingPwdActivity2.this.getString(R.string.permission_setting_notification), "ok");
            }
        };
        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    ResetTradingPwdActivity2.this.startCollect();
                } else {
                    ResetTradingPwdActivity2.this.showMessage(ResetTradingPwdActivity2.this.getString(R.string.authorization_failed));
                }
            }
        });
    }

    /**
     * Saves the bitmap under the external cache folder with a millisecond timestamp name, then
     * uploads it directly or after compression.
     */
    private void imaResult(Bitmap bitmap) {
        String str = getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
        // The size test divides by 1024 with integer division: 204,900 bytes gives 200 and uploads
        // directly, while 205,824 bytes gives 201 and goes to compression.
        if (AppUtils.saveBitmapAsPng(bitmap, str) && new File(str).length() / 1024 <= 200) {
            upFace(new File(str));
            return;
        }
        // Larger than 200 KB or not saved: compress before uploading.
        me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this, new File(str));
        // Sets the Luban compressor to its third gear before the compression starts.
        compressor.putGear(me.shaohui.advancedluban.Luban.THIRD_GEAR);
        compressor.launch(new me.shaohui.advancedluban.OnMultiCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<File> list) {
                // Only the first file of the compressed result is uploaded.
                if (list == null) {
                    return;
                }
                list.get(0).getAbsolutePath();
                list.get(0).length();
                ResetTradingPwdActivity2.this.upFace(list.get(0));
            }

            @Override
            public void onError(Throwable th) {
                ResetTradingPwdActivity2.this.showMessage("图片处理失败");
            }
        });
    }

    /**
     * Fills the face config first; the SDK is initialized only when that succeeds, otherwise an
     * init-failure message shows and mIsInitSuccess stays false.
     */
    private void initLicense() {
        if (!setFaceConfig()) {
            showMessage("初始化失败");
        } else {
            FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
                @Override
                public void initSuccess() {
                    // runOnUiThread moves the toast and the flag write onto the main thread,
                    // whichever thread the callback runs on.
                    ResetTradingPwdActivity2.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ResetTradingPwdActivity2.this.showMessage(ResetTradingPwdActivity2.this.getString(R.string.init_success));
                            ResetTradingPwdActivity2.this.mIsInitSuccess = true;
                        }
                    });
                }

                @Override
                public void initFailure(final int errCode, final String errMsg) {
                    ResetTradingPwdActivity2.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The message carries the SDK error code and text, joined by a comma.
                            ResetTradingPwdActivity2.this.showMessage(StringUtils.newBuilder("初始化失败 = ").append(errCode).append(", ").append(errMsg).toString());
                            ResetTradingPwdActivity2.this.mIsInitSuccess = false;
                        }
                    });
                }
            });
        }
    }

    /**
     * Copies the quality thresholds for the saved quality level into the SDK's face config, adds
     * fixed detection settings and the liveness list, and writes the config back; returns false
     * when no quality config can be read.
     */
    private boolean setFaceConfig() {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        Object sharedPreference = new SharedPreferencesUtil(this).getSharedPreference("quality_save", -1);
        int intValue = (Integer) sharedPreference;
        // -1 means no saved quality level; fall back to 0.
        int qualityLevel = intValue == -1 ? 0 : intValue;
        QualityConfigManager instance = QualityConfigManager.getInstance();
        // Loads the thresholds for the chosen level; getConfig returns null when none could be
        // read, which aborts the setup.
        instance.readQualityFile(this, qualityLevel);
        QualityConfig config = instance.getConfig();
        if (config == null) {
            return false;
        }
        faceConfig.setBlurnessValue(config.getBlur());
        faceConfig.setBrightnessValue(config.getMinIllum());
        faceConfig.setBrightnessMaxValue(config.getMaxIllum());
        faceConfig.setOcclusionLeftEyeValue(config.getLeftEyeOcclusion());
        faceConfig.setOcclusionRightEyeValue(config.getRightEyeOcclusion());
        faceConfig.setOcclusionNoseValue(config.getNoseOcclusion());
        faceConfig.setOcclusionMouthValue(config.getMouseOcclusion());
        faceConfig.setOcclusionLeftContourValue(config.getLeftContourOcclusion());
        faceConfig.setOcclusionRightContourValue(config.getRightContourOcclusion());
        faceConfig.setOcclusionChinValue(config.getChinOcclusion());
        faceConfig.setHeadPitchValue(config.getPitch());
        faceConfig.setHeadYawValue(config.getYaw());
        faceConfig.setHeadRollValue(config.getRoll());
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f);
        faceConfig.setEyeClosedValue(0.7f);
        faceConfig.setCacheImageNum(3);
        // The list was filled by addActionLive, which initData calls before initLicense.
        faceConfig.setLivenessTypeList(this.livenessList);
        // Random liveness order is switched on for the actions in the list.
        faceConfig.setLivenessRandom(true);
        faceConfig.setSound(true);
        faceConfig.setScale(1.0f);
        faceConfig.setCropHeight(640);
        faceConfig.setCropWidth(480);
        faceConfig.setEnlargeRatio(1.5f);
        faceConfig.setSecType(0);
        faceConfig.setTimeDetectModule(15000L);
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1.0f);
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }

    /**
     * Posts the image file to UPLOAD_FACE with a progress dialog; a response that passes
     * checkResponseCode marks the upload done so the confirm button can go on.
     */
    private void upFace(File file) {
        showDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", file);
        file.getPath();
        file.length();
        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_FACE, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String str) {
                if (ResetTradingPwdActivity2.this.checkResponseCode(str)) {
                    ResetTradingPwdActivity2.this.isUpSuccess = true;
                }
            }

            @Override
            public void onError() {
                ResetTradingPwdActivity2.this.showMessage("上传失败");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_pwd_reset2;
    }

    @Override
    public void initData(Bundle bundle) {
        // Order matters: the liveness list is filled before initLicense builds the face config
        // from it.
        addActionLive();
        initLicense();
    }

    @Override
    public void initView() {
        this.txtTitle.setText(getString(R.string.title_face_recognition));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed captures are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1000 is the request code that startCollect uses to open the capture screen.
        if (requestCode == 1000) {
            // The capture screen passes its image back through the IntentUtils singleton as base64
            // text, not in the result intent.
            String bitmap = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(bitmap)) {
                return;
            }
            Bitmap base64ToBitmap = base64ToBitmap(bitmap);
            // Scales the capture to a 97 dp square; both this thumbnail and the uploaded image
            // come from this scaled bitmap, not the full-size one.
            Bitmap scaleImage = FaceSDKManager.getInstance().scaleImage(base64ToBitmap, DensityUtils.dip2px(getApplicationContext(), 97.0f), DensityUtils.dip2px(getApplicationContext(), 97.0f));
            RequestOptions imageOptions = new RequestOptions();
            imageOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(500)));
            // Keeps the bitmap out of Glide's memory cache.
            imageOptions.skipMemoryCache(true);
            imageOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            com.bumptech.glide.Glide.with(this).load(scaleImage).apply(imageOptions).into(this.imgFaceLive);
            // The same scaled bitmap goes on to be saved and uploaded.
            imaResult(scaleImage);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_face, R.id.btn_sure})
    public void onClick(View view) {
        int id = view.getId();
        // Back closes the screen; face needs a successful SDK init and then the permission check;
        // confirm needs a successful upload and then opens step three.
        if (id != R.id.btn_back) {
            if (id != R.id.btn_face) {
                if (id != R.id.btn_sure) {
                    return;
                }
                if (!this.isUpSuccess) {
                    showMessage(getString(R.string.addTips));
                    return;
                }
                AppUtils.startActivity(this, ResetTradingPwdActivity3.class, null);
                return;
            }
            if (!this.mIsInitSuccess) {
                showMessage(getString(R.string.is_start_engine));
            } else {
                checkCamera();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the face SDK set up in initLicense and clears Glide's in-memory cache when the
        // screen is destroyed.
        FaceSDKManager.getInstance().release();
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    /**
     * Opens the liveness capture with "isNeedVideo" set to "no" and request code 1000, which
     * onActivityResult checks.
     */
    public void startCollect() {
        Bundle bundle = new Bundle();
        bundle.putString("isNeedVideo", "no");
        AppUtils.startActivityForResult(this, FaceLivenessExpActivity.class, 1000, bundle);
    }
}
