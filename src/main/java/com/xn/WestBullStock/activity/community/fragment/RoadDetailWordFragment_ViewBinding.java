/*
 * Binds RoadDetailWordFragment's three layout fields and routes clicks on lay_play_word to its
 * onClick. The clicked view is kept in layPlayWordView so that unbind can remove the listener as
 * well as null the fields.
 */
package com.xn.WestBullStock.activity.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class RoadDetailWordFragment_ViewBinding implements Unbinder {
  private RoadDetailWordFragment target;

  private View layPlayWordView;

  @UiThread
  public RoadDetailWordFragment_ViewBinding(final RoadDetailWordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_play_word, "field 'layPlayWord' and method 'onClick'");
    target.layPlayWord = Utils.castView(view, R.id.lay_play_word, "field 'layPlayWord'", LinearLayout.class);
    layPlayWordView = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a rapid double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layWord = Utils.findRequiredViewAsType(source, R.id.lay_word, "field 'layWord'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadDetailWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layPlayWord = null;
    target.layWord = null;
    target.layNoData = null;

    // Removing the listener drops the path from the view back to target through the anonymous
    // listener, and a second unbind throws before reaching this point.
    layPlayWordView.setOnClickListener(null);
    layPlayWordView = null;
  }
}
