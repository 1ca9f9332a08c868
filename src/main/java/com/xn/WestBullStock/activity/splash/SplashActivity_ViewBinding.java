/*
 * Wires SplashActivity's five @BindView fields to views under the given root, which defaults to
 * the window's decor view, and clears them again on unbind. findRequiredViewAsType throws when an
 * id is missing or the view has another type. The layout must therefore hold all five ids with
 * matching classes.
 */
package com.xn.WestBullStock.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.GSYVideo.EmptyControlVideo;
import com.xn.WestBullStock.R;

public class SplashActivity_ViewBinding implements Unbinder {

  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;
    target.imgAdvert = Utils.findRequiredViewAsType(source, R.id.img_advert, "field 'imgAdvert'",
        ImageView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.btnJump = Utils.findRequiredViewAsType(source, R.id.btn_jump, "field 'btnJump'", LinearLayout.class);
    target.layAdvert = Utils.findRequiredViewAsType(source, R.id.lay_advert, "field 'layAdvert'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'",
        EmptyControlVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: it drops the target first, and a second call throws IllegalStateException
    // instead of touching a released activity.
    SplashActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgAdvert = null;
    target.txtNum = null;
    target.btnJump = null;
    target.layAdvert = null;
    target.videoPlayer = null;
  }
}
