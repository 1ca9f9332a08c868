// Stand-in for the phone's camera (android.hardware.Camera) under Robolectric, the host, which has
// none: a picture taken is the image file the setting "wbs.camera.image" names, or the bytes a test
// gives in picture. Tests that take pictures name it in @Config(shadows = ...).
package com.xn.WestBullStock.camera;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(Camera.class)
public class ShadowStandInCamera extends ShadowCamera {

    public static volatile byte[] picture;

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(picture(), camera);
    }

    private static byte[] picture() {
        String file = System.getProperty("wbs.camera.image");
        if (picture != null || file == null) return picture;
        try {
            return Files.readAllBytes(Paths.get(file));
        } catch (Exception e) {
            return null;
        }
    }
}
