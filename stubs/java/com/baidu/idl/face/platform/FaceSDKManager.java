// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), not served: only the members the app calls.
// The real SDK verifies a signed licence file against the app; that check can't be made here, so
// initialize never reports success: the SDK stays unlicensed and initFailure is called.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.InputStream;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();
    private boolean licensed = false;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        this.faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        licensed = false;
        int code;
        String msg;
        if (licenseId == null || licenseId.isEmpty() || licenseFileName == null || !hasAsset(context, licenseFileName)) {
            code = -1;
            msg = "license file not found";
        } else {
            code = -2;
            msg = "license can not be verified";
        }
        if (callback != null) callback.initFailure(code, msg);
    }

    private static boolean hasAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return in.read() >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Hands back the given image scaled to width x height. */
    public Bitmap scaleImage(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return null;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public void release() {
        licensed = false;
    }
}
