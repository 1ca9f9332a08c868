/*
 * Connects MemoTfpDetailActivity's annotated fields to the views with matching IDs under a root
 * view. It also routes taps on the back button and the stock label to the activity's onClick. The
 * constructor fills six view fields and keeps the two clickable views so unbind can detach their
 * listeners. unbind clears the target and its fields, and it may run only once per binding.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class MemoTfpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private MemoTfpDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnBackView;

  private View btnStockInfoView;

  /**
   * Uses the window's decor view as the search root, so every bound ID must already exist in the
   * activity's inflated content.
   */
  @UiThread
  public MemoTfpDetailActivity_ViewBinding(MemoTfpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoTfpDetailActivity_ViewBinding(final MemoTfpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent, naming the field and method in its message,
    // so the field is never left null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled after the
    // previous one. It then forwards to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_stock_info, "field 'btnStockInfo' and method 'onClick'");
    target.btnStockInfo = Utils.castView(view, R.id.btn_stock_info, "field 'btnStockInfo'", TextView.class);
    btnStockInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoTfpDetailActivity target = this.target;
    // A second call throws instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnStockInfo = null;
    target.infoList = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnStockInfoView.setOnClickListener(null);
    btnStockInfoView = null;
  }
}
