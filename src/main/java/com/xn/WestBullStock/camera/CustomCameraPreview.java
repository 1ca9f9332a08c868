package com.xn.WestBullStock.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The back camera's preview. The camera is opened while the surface exists and released with it;
 * a camera that cannot be opened leaves the preview blank and takePhoto does nothing.
 */
public class CustomCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public CustomCameraPreview(Context context) {
        this(context, null);
    }

    public CustomCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera != null) {
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    private void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Focuses once on tap. */
    public void focus() {
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Takes a picture; the JPEG data goes to callback. */
    public void takePhoto(Camera.PictureCallback callback) {
        if (camera != null) {
            camera.takePicture(null, null, callback);
        }
    }
}
