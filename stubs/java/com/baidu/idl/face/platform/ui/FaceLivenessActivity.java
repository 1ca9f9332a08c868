// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), not served: only the members the app calls.
// No camera here: the capture screen completes with the image given to it in the "image" extra
// (base64), or times out when none is given.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent() != null ? getIntent().getStringExtra("image") : null;
        HashMap<String, ImageInfo> crop = new HashMap<>();
        HashMap<String, ImageInfo> src = new HashMap<>();
        if (image != null) {
            mIsCompletion = true;
            src.put("image", new ImageInfo(image));
            onLivenessCompletion(FaceStatusNewEnum.OK, "OK", crop, src, 1);
        } else {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", crop, src, 0);
        }
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
