// Stand-in for GSYVideoPlayer's GSYVideoGLView (com.shuyu.gsyvideoplayer, not served here): only
// its effect-shader type is named by the app.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {

    public GSYVideoGLView(Context context) {
        super(context);
    }

    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }
}
