/*
 * Binds the fragment's grid view from the inflated layout and clears it on unbind, which throws if
 * the binding was already cleared.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.MyGridView;

public class RecommendTitleFragment_ViewBinding implements Unbinder {
  private RecommendTitleFragment target;

  @UiThread
  public RecommendTitleFragment_ViewBinding(RecommendTitleFragment target, View source) {
    this.target = target;

    target.titleList = Utils.findRequiredViewAsType(source, R.id.titleList, "field 'titleList'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTitleFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleList = null;
  }
}
