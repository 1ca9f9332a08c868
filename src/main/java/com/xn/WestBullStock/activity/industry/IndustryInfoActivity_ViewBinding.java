/*
 * Binds IndustryInfoActivity's views to its fields and routes clicks on four buttons to its
 * onClick. The constructor finds each view under the given root, checks its type and assigns it to
 * the matching field. unbind reverses this by clearing those fields and the click listeners. The
 * four clickable views are also kept here because unbind needs them to remove their listeners.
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

public class IndustryInfoActivity_ViewBinding implements Unbinder {
  private IndustryInfoActivity target;

  private View btnBackView;
  private View btnRefreshView;
  private View btnPriceView;
  private View btnZhangdieView;

  @UiThread
  public IndustryInfoActivity_ViewBinding(IndustryInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the ids to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryInfoActivity_ViewBinding(final IndustryInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the description text when the
    // id is absent, so every bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks the view's type and fails, naming the field, if it does not match.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters out rapid repeat clicks and forwards the rest to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds the view and checks
    // its type in one call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onClick'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", RelativeLayout.class);
    btnPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", RelativeLayout.class);
    btnZhangdieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
    target.hangyeList = Utils.findRequiredViewAsType(source, R.id.hangye_list, "field 'hangyeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.txtSortName = Utils.findRequiredViewAsType(source, R.id.txt_sort_name, "field 'txtSortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryInfoActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so it must not use them again.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnPrice = null;
    target.btnZhangdie = null;
    target.imgPrice = null;
    target.imgZhangdie = null;
    target.hangyeList = null;
    target.mRefreshLayout = null;
    target.txtSortName = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that call target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnPriceView.setOnClickListener(null);
    btnPriceView = null;
    btnZhangdieView.setOnClickListener(null);
    btnZhangdieView = null;
  }
}
