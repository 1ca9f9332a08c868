// Stand-in for GSYVideoPlayer's GSYVideoGLViewBaseRender (com.shuyu.gsyvideoplayer, not served
// here): the base type of a GL video renderer.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLSurfaceView;

public abstract class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer {
}
