/*
 * Butter Knife binding for MemoFchbDetailActivity. It assigns the header, list and refresh views
 * to the activity's fields and routes the back and stock-info buttons into the activity's one
 * onClick(View). unbind clears the fields and detaches both listeners.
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

public class MemoFchbDetailActivity_ViewBinding implements Unbinder {
  private MemoFchbDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove the listeners installed on them.
   */
  private View btnBackView;

  private View btnStockInfoView;

  @UiThread
  public MemoFchbDetailActivity_ViewBinding(MemoFchbDetailActivity target) {
    // The decor view is the lookup root, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoFchbDetailActivity_ViewBinding(final MemoFchbDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if btn_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Passes the clicked view through so the activity's switch on getId picks the action. The
    // debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_stock_info, "field 'btnStockInfo' and method 'onClick'");
    target.btnStockInfo = Utils.castView(view, R.id.btn_stock_info, "field 'btnStockInfo'", TextView.class);
    btnStockInfoView = view;
    // Same routing as the back button. Both listeners call the same onClick, which branches on
    // R.id.btn_stock_info.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoFchbDetailActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnStockInfo = null;
    target.infoList = null;
    target.mRefreshLayout = null;

    // Clearing both listeners lets the views release the activity after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnStockInfoView.setOnClickListener(null);
    btnStockInfoView = null;
  }
}
