/*
 * Binds the three views of a ToBeListedFragment layout (the list and the has-data and no-data
 * containers) to the fragment's fields. unbind clears them again and throws if it is called a
 * second time.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ToBeListedFragment_ViewBinding implements Unbinder {
  private ToBeListedFragment target;

  /**
   * Each lookup is required: a missing id or a view of another class throws an
   * IllegalStateException naming the field.
   */
  @UiThread
  public ToBeListedFragment_ViewBinding(ToBeListedFragment target, View source) {
    this.target = target;

    target.toBeListedList = Utils.findRequiredViewAsType(source, R.id.to_be_listed_list, "field 'toBeListedList'", RecyclerView.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeListedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toBeListedList = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
