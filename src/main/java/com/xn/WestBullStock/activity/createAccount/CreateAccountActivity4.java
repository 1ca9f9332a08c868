/*
 * Runs the face-liveness capture step of account opening. Initialization reads a quality level
 * from saved preferences and builds the face SDK config from it, then starts the SDK.
 * mIsInitSuccess is set from the SDK callback, and the face button waits on it. After that the
 * button asks for camera and storage permissions and launches the capture screen with a request
 * code chosen by applyType. onActivityResult decodes the returned image, shows it, and saves it;
 * in flow "0" it also converts the recorded H.264 video to MP4. The file is compressed if it is
 * too large and then uploaded, and only a successful reply enables the next button.
 * BaseApplication.livenessList is a static list shared with the rest of the app; this screen
 * refills it and passes it to the SDK config.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import app.permission.callback.ExplainReasonCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;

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
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.face.FaceLivenessExpActivity;
import com.xn.WestBullStock.face.manager.QualityConfigManager;
import com.xn.WestBullStock.face.model.QualityConfig;
import com.xn.WestBullStock.face.utils.SharedPreferencesUtil;

import app.config.globals.GlobalData;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Face-liveness step of account opening. GlobalData.applyType chooses the flow. "0" captures image
 * and video and uploads them with the ID number. "1" captures only an image and uses the HK
 * endpoint. Any other value starts and uploads nothing in these branches.
 */
public class CreateAccountActivity4 extends BaseActivity {

    /**
     * Set only on the UI thread by the SDK init callbacks; the face button refuses to start
     * capture while it is false.
     */
    private boolean mIsInitSuccess;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_face)
    public TextView btnFace;
    @BindView(R.id.btn_pre)
    public TextView btnPre;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.imgFaceLive)
    public ImageView imgFaceLive;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    /**
     * Read from the launching intent only in flow "0" and sent as the "id" upload field; in flow
     * "1" it stays null.
     */
    private String mIdCard;
    /**
     * Always the fixed file face.mp4 in the cache directory. It is set before conversion because
     * h264ToMp4 writes to this path.
     */
    private String mMp4Path;
    private String mH264Path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account4;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only flow "0" uploads an ID number, so the extra is read only then.
        if (TextUtils.equals(GlobalData.applyType, "0")) {
            mIdCard = getIntent().getStringExtra("idCard");
        }
        // Starting the SDK here means its init callback may arrive at any time after; until it
        // does, the face button only shows a wait message.
        initLicense();
    }

    @Override
    public void initView() {
        addActionLive();
    }

    private void addActionLive() {
        // Clearing first keeps the list at exactly these three actions each time this screen
        // opens, since the list is static and outlives the activity.
        BaseApplication.livenessList.clear();
        BaseApplication.livenessList.add(LivenessTypeEnum.Eye);
        BaseApplication.livenessList.add(LivenessTypeEnum.Mouth);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadRight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the current picture and the next button unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }


        // 1000 is the code startCollect uses for flow "0", which needs a video, so a missing video
        // path stops the flow before the image is used.
        if (requestCode == 1000) {
            // 获取活体检测图像
            final String bitmapStr = IntentUtils.getInstance().getBitmap();
            // 获取小视频文件
            mH264Path = IntentUtils.getInstance().getVideoPath();
            if (TextUtils.isEmpty(mH264Path)) {
                return;
            }
            if (TextUtils.isEmpty(bitmapStr)) {
                return;
            }
            Bitmap bitmap = base64ToBitmap(bitmapStr);
            // The image is scaled to a 97 dp square in pixels for the current screen density, so
            // the shown and uploaded image has that size rather than the camera size.
            int dp_97 = DensityUtils.dip2px(getApplicationContext(), 97);
            Bitmap scaledBitmap = FaceSDKManager.getInstance().scaleImage(bitmap, dp_97, dp_97);
            com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> imageOptions = new com.bumptech.glide.request.RequestOptions();
            // The image is center-cropped, then given a corner radius far above half of its side
            // to show it as a round avatar; caching is set so Glide shows this fresh bitmap and
            // does not reuse an older one from memory.
            imageOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(500)));
            imageOptions.skipMemoryCache(true);
            imageOptions.diskCacheStrategy(diskCacheStrategy);
            com.bumptech.glide.Glide.with(this).load(scaledBitmap).apply(imageOptions).into(imgFaceLive);
            // The path must be set before h264ToMp4, which writes to this field; the existence
            // check then stops the upload if conversion wrote nothing or deleted a partial file.
            mMp4Path = getCacheDir().getAbsolutePath() + "/face.mp4";
            h264ToMp4(mH264Path);
            if (!new File(mMp4Path).exists()) {
                return;
            }
            imaResult(scaledBitmap);
        } else if (requestCode == 2000) {
            //获取当前活体检测图像
            String bitmapStr = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(bitmapStr)) {
                return;
            }
            Bitmap bitmap = base64ToBitmap(bitmapStr);
            int dp_97 = DensityUtils.dip2px(getApplicationContext(), 97);
            Bitmap scaledBitmap = FaceSDKManager.getInstance().scaleImage(bitmap, dp_97, dp_97);
            com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> imageOptions = new com.bumptech.glide.request.RequestOptions();
            imageOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(500)));
            imageOptions.skipMemoryCache(true);
            imageOptions.diskCacheStrategy(diskCacheStrategy);
            com.bumptech.glide.Glide.with(this).load(scaledBitmap).apply(imageOptions).into(imgFaceLive);
            imaResult(scaledBitmap);
        }
    }

    /**
     * 将H264视频转换为MP4文件
     */
    private void h264ToMp4(String h264Path) {
        try {
            File h264File = new File(h264Path);
            h264File.length();
            // A missing or empty input returns without writing an MP4. An IOException is printed
            // and the MP4 is removed.
            if (!h264File.exists()) {
                return;
            }
            if (h264File.length() == 0L) {
                return;
            }
            // The raw H.264 stream is read as one track, wrapped in a movie, and built into an MP4
            // container in memory before anything is written.
            com.googlecode.mp4parser.authoring.tracks.h264.H264TrackImpl track = new com.googlecode.mp4parser.authoring.tracks.h264.H264TrackImpl(new com.googlecode.mp4parser.FileDataSourceImpl(h264Path));
            com.googlecode.mp4parser.authoring.Movie movie = new com.googlecode.mp4parser.authoring.Movie();
            movie.addTrack(track);
            Container container = new DefaultMp4Builder().build(movie);
            FileOutputStream fos = new FileOutputStream(new File(mMp4Path));
            try {
                FileChannel channel = fos.getChannel();
                ((com.googlecode.mp4parser.BasicContainer) container).writeContainer(channel);
            } finally {
                // Closing the stream also closes the channel taken from it, even if writing fails.
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removing the partial file makes the exists check in onActivityResult stop the
            // upload.
            new File(mMp4Path).delete();
        }
    }

    /**
     * This is the only place in this class that enables the next button, and it is called only
     * after the server has accepted an upload.
     */
    private void setNextButtonView() {
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.shape_solid_main_color_corner_50);
    }

    private void imaResult(Bitmap bitmap) {
        // A timestamp in the name gives each capture its own file in the external cache directory.
        String path = getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg";

        final File file = new File(path);
        // Integer division by 1024 allows up to 205,823 bytes: 205,823 / 1024 gives 200, which
        // passes, while 205,824 gives 201 and goes to compression. If the save fails, the code
        // also falls through to compression.
        if (AppUtils.saveBitmapAsPng(bitmap, path) && (file.length() / 1024) <= 200) {
            if (TextUtils.equals(GlobalData.applyType, "1")) {
                upFaceHK(file);
            } else if (TextUtils.equals(GlobalData.applyType, "0")) {
                upFace(file);
            }
            return;
        }

        //图片压缩
        me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this, file);
        // Compression runs asynchronously, so the upload starts later from onSuccess; onStart and
        // onError do nothing, and a failed compression starts no upload and shows no message.
        compressor.putGear(me.shaohui.advancedluban.Luban.THIRD_GEAR);
        compressor.launch(new me.shaohui.advancedluban.OnMultiCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<File> fileList) {
                if (fileList == null) {
                    return;
                }
                File file = new File(path);
                if (TextUtils.equals(GlobalData.applyType, "1")) {
                    // The first file in the list is used as the compressed image.
                    upFaceHK(fileList.get(0));
                } else if (TextUtils.equals(GlobalData.applyType, "0")) {
                    upFace(fileList.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void upFaceHK(File imgFile) {
        // showDialog here is matched by dismissDialog in onFinish, which closes it after either
        // success or error.
        showDialog();
        HttpParams params = new HttpParams();
        params.put("imgFile", imgFile);
        AuthHttpClient.getInstance().post(this, ApiUrls.FACE_UPLOAD_HK, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String userInfo) {
                // checkResponseCode decides whether the reply counts as success, and only then
                // does the next button become usable.
                if (checkResponseCode(userInfo)) {
                    setNextButtonView();
                }
            }

            @Override
            public void onError() {
                showMessage("上传失败，请重试");
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }


    private void upFace(File imgFile) {
        // The video is always read from the fixed MP4 path, which onActivityResult has already
        // checked exists.
        File videoFile = new File(mMp4Path);
        showDialog();
        HttpParams params = new HttpParams();
        params.put("imgFile", imgFile);
        params.put("id", mIdCard);
        params.put("videoFile", videoFile);
        AuthHttpClient.getInstance().post(this, ApiUrls.FACE_UPLOAD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String userInfo) {
                if (checkResponseCode(userInfo)) {
                    setNextButtonView();
                    // Both the MP4 and the raw H.264 file are deleted only after an accepted
                    // upload, so a failed upload keeps them on disk.
                    AppUtils.deleteFile(mMp4Path);
                    AppUtils.deleteFile(mH264Path);
                }
            }

            @Override
            public void onError() {
                showMessage("上传失败，请重试");
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    private void checkCamera() {
        String[] permissions = {
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // A set removes duplicate permission names before the request.
        Set<String> newPermissionSet = new HashSet<>(permissionList);
        Set<String> backgroundPermissionSet = new HashSet<>();
        boolean needBackgroundLocationPermission = false;
        // 后台定位权限按系统版本单独处理
        if (newPermissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                needBackgroundLocationPermission = true;
                newPermissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                newPermissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                backgroundPermissionSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // The request takes the foreground set, the background-location flag and the background
        // set built above.
        PermissionRequest permissionRequest = new PermissionRequest(this, null, newPermissionSet, needBackgroundLocationPermission, backgroundPermissionSet);
        permissionRequest.explainCallback = new ExplainReasonCallback() {

            @Override
            public void onExplainReason(ExplainRequester requester, List<String> deniedList) {
                // This runs for permissions that were denied but can still be asked for again; the
                // dialog lets the user try again.
                requester.showExplainDialog(deniedList, getString(R.string.permission_tips_title), "ok");
            }
        };
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {

            @Override
            public void onForwardToSettings(SettingsRequester requester, List<String> deniedList) {
                // This runs for permissions the system will no longer prompt for; the dialog sends
                // the user to the app's settings page.
                requester.showSettingsDialog(deniedList, getString(R.string.permission_tips), "ok");
            }
        };
        permissionRequest.request(new RequestResultCallback() {

            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // Capture starts only if every requested permission is granted; a partial grant
                // shows the failure message instead.
                if (allGranted) {
                    startCollect();
                } else {
                    showMessage(getString(R.string.permission_failed));
                }
            }
        });
    }


    /**
     * 设置SDK初始化和活体检测的参数。
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        SharedPreferencesUtil util = new SharedPreferencesUtil(this);

        // 读取保存的质量等级，未保存时使用默认等级
        int savedLevel = (Integer) util.getSharedPreference("quality_save", -1);
        int level = savedLevel == -1 ? BaseApplication.qualityLevel : savedLevel;
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.readQualityFile(this, level);
        QualityConfig qualityConfig = manager.getConfig();
        // With no config for the level, initLicense shows a failure and never starts the SDK, so
        // mIsInitSuccess stays false and capture cannot start.
        if (qualityConfig == null) {
            return false;
        }
        config.setBlurnessValue(qualityConfig.getBlur());
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());

        // These three limits are fixed and do not depend on the quality level.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);


        // 缓存图片数量
        config.setCacheImageNum(3);

        // 活体动作列表
        config.setLivenessTypeList(BaseApplication.livenessList);

        // 随机动作活体检测
        config.setLivenessRandom(true);
        // 设置是否开启打开语音
        config.setSound(true);

        // 框大小比例
        config.setScale(1f);
        // 设置原始图像截取比例
        config.setCropHeight(640);
        // Together with the line above, this gives a 480 by 640 portrait crop.
        config.setCropWidth(480);

        // 裁切图放大的倍数
        config.setEnlargeRatio(1.5f);
        // 加密类型
        config.setSecType(0);

        // 设置活体超时时间
        config.setTimeDetectModule(15000L);


        // 远近比例
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1f);

        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    private Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    private void initLicense() {
        // The config must be set before initialize, and if it cannot be built the SDK is not
        // started at all.
        if (!setFaceConfig()) {
            showMessage("初始化失败");
            return;
        }
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // runOnUiThread makes the message and the flag change happen on the UI
                        // thread, whichever thread the SDK uses for the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("初始化失败 = " + errCode + ", " + errMsg);
                                // A failed init leaves the face button blocked for the rest of
                                // this screen's life, since no code here tries initialization
                                // again.
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    /**
     * 开始采集
     */
    public void startCollect() {
        // applyType also picks the request code and whether the capture screen records video.
        if (TextUtils.equals(GlobalData.applyType, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("isNeedVideo", "no");
            AppUtils.startActivityForResult(this, FaceLivenessExpActivity.class, 2000, bundle);
        } else if (TextUtils.equals(GlobalData.applyType, "0")) {
            Bundle bundle = new Bundle();
            bundle.putString("isNeedVideo", "yes");
            AppUtils.startActivityForResult(this, FaceLivenessExpActivity.class, 1000, bundle);
        }

    }

    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.btn_face, R.id.btn_pre, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                // Closing finishes the earlier account steps 2, 3_hk and 3 through the
                // application's activity tracking, then this screen; back and previous only finish
                // this screen.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(CreateAccountActivity4.this).show();
                break;
            case R.id.btn_face:
                // The SDK init result is checked before asking for permissions, so a slow init
                // cannot launch capture too early.
                if (!mIsInitSuccess) {
                    showMessage("初始化中，请稍候...");
                    return;
                }
                checkCamera();
                break;
            case R.id.btn_pre:
                finish();
                break;
            case R.id.btn_next:
                // isFastClick drops a quick repeat tap so two copies of the next step cannot open.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // The next screen matches the flow: flow "1" goes to the HK step five and flow "0"
                // to CreateAccountActivity5.
                if (TextUtils.equals(GlobalData.applyType, "1")) {
                    AppUtils.startActivity(this, CreateAccountActivity5_0_hk.class, null);
                } else if (TextUtils.equals(GlobalData.applyType, "0")) {
                    AppUtils.startActivity(this, CreateAccountActivity5.class, null);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放FaceSDKManager资源
        FaceSDKManager.getInstance().release();
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
