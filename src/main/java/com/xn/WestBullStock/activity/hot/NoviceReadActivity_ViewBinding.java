/*
 * Binds the views of a NoviceReadActivity layout to its fields and sends clicks on the back button
 * and on both play containers to the activity's onClick. The constructor looks up every view once.
 * unbind later clears those fields and detaches the listeners, and may run only once per binding.
 */
package com.xn.WestBullStock.activity.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.GSYVideo.LandLayoutVideo;
import com.xn.WestBullStock.R;

public class NoviceReadActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private NoviceReadActivity target;

  /**
   * The clickable views are also kept here, so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View btnBackView;

  private View clPlay1View;

  private View clPlay2View;

  @UiThread
  public NoviceReadActivity_ViewBinding(NoviceReadActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceReadActivity_ViewBinding(final NoviceReadActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, this throws an exception naming the field and method instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All three listeners forward to the same onClick, which has to switch on the view id. The
    // debouncing wrapper drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", LandLayoutVideo.class);
    view = Utils.findRequiredView(source, R.id.cl_play1, "field 'clPlay1' and method 'onClick'");
    target.clPlay1 = Utils.castView(view, R.id.cl_play1, "field 'clPlay1'", ConstraintLayout.class);
    clPlay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_play2, "field 'clPlay2' and method 'onClick'");
    target.clPlay2 = Utils.castView(view, R.id.cl_play2, "field 'clPlay2'", ConstraintLayout.class);
    clPlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.mVideoPlayer = null;
    target.clPlay1 = null;
    target.clPlay2 = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    clPlay1View.setOnClickListener(null);
    clPlay1View = null;
    clPlay2View.setOnClickListener(null);
    clPlay2View = null;
  }
}
