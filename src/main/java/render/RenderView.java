package render;

import lib.video.player.listener.FileCallback2;
import lib.video.player.listener.PlayerCallback;
import lib.video.player.render.gl.GLRenderer;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

/**
 * Common contract for video render views; the Android view to attach comes from getRenderView.
 */
public interface RenderView {

    void setRenderMode(int renderMode);

    void setGLRenderer(GLRenderer renderer);

    void setGLEffectFilter(GSYVideoGLView.c_2 effect);

    void setGLMVPMatrix(float[] MVPMatrix);

    View getRenderView();

    void setDisplayMode(PlayerCallback mode, final boolean video);

    /**
     * captureBitmap returns the frame directly, while saveFrame reports its result through the
     * callback.
     */
    Bitmap captureBitmap();

    void saveFrame(final File file, final boolean high, final FileCallback2 callback);

    void release();
}
