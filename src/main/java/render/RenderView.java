/*
 * Contract for a video render view built on GSYVideoPlayer render types. It exposes its View,
 * accepts GL renderer, effect filter, MVP matrix and render-mode settings, captures a Bitmap or
 * saves a frame to a file with a callback, and has a release method.
 */
package render;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

public interface RenderView {

    void setRenderMode(int renderMode);

    void setGLRenderer(GSYVideoGLViewBaseRender renderer);

    void setGLEffectFilter(GSYVideoGLView.ShaderInterface effect);

    void setGLMVPMatrix(float[] MVPMatrix);

    View getRenderView();

    void setDisplayMode(GSYVideoShotListener mode, final boolean video);

    Bitmap captureBitmap();

    void saveFrame(final File file, final boolean high, final GSYVideoShotSaveListener callback);

    void release();
}
