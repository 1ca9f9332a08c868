/*
 * Connects IndustryListActivity's annotated fields to the views in its layout and routes clicks on
 * back, refresh and change to its onClick, which switches on the view id. Each lookup fails with
 * the given description if the id is missing or the view has the wrong type. The three clickable
 * views are kept so that unbind can remove their listeners. unbind then clears every bound field
 * and may only be called once.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class IndustryListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as gone.
   */
  private IndustryListActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view2131296424;

  private View view2131296573;

  private View view2131296444;

  @UiThread
  public IndustryListActivity_ViewBinding(IndustryListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryListActivity_ViewBinding(final IndustryListActivity target, View source) {
    this.target = target;

    View view;
    // Required view: if btn_back is missing, binding fails here with this description.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296424 = view;
    // The debouncing listener drops a click that comes right after another, so one quick double
    // tap can't finish the screen or start a load twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'imgChange'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", RelativeLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hangyeList = Utils.findRequiredViewAsType(source, R.id.rv_hangye_list, "field 'hangyeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryListActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.imgChange = null;
    target.btnChange = null;
    target.hangyeList = null;
    target.mRefreshLayout = null;

    // Detaching the listeners drops their references to the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
