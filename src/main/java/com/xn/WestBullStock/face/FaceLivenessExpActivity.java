package com.xn.WestBullStock.face;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.HashMap;

/**
 * The app's liveness screen on the face SDK's capture screen: on success the captured face
 * (base64, the original frame when there is one, else the cropped one) is handed over through
 * IntentUtils and the screen closes with RESULT_OK. A failed or timed-out check leaves the
 * result cancelled.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            String bmpStr = firstImage(base64ImageSrcMap);
            if (bmpStr == null) {
                bmpStr = firstImage(base64ImageCropMap);
            }
            IntentUtils.getInstance().setBitmap(bmpStr);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            finish();
        }
    }

    private String firstImage(HashMap<String, ImageInfo> imageMap) {
        if (imageMap == null) {
            return null;
        }
        for (ImageInfo info : imageMap.values()) {
            if (info != null && info.getBase64() != null) {
                return info.getBase64();
            }
        }
        return null;
    }
}
