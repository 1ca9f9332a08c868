/*
 * Looks up the fragment's two radio buttons, their group, the pager and the search button in the
 * inflated layout, each as a required view of the given type. unbind nulls these fields and throws
 * if the binding was already cleared.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ShiChangFragment_ViewBinding implements Unbinder {
  private ShiChangFragment target;

  @UiThread
  public ShiChangFragment_ViewBinding(ShiChangFragment target, View source) {
    this.target = target;

    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiChangFragment target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.viewpager = null;
    target.btnSearch = null;
  }
}
