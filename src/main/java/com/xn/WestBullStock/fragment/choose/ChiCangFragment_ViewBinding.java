/*
 * Wires a ChiCangFragment's holdings-list views into its fields. The constructor looks up each
 * view by id in the inflated root and stores it on the fragment. Clicks on the two line icons and
 * the two sort buttons all go to the fragment's single onClick. Those four clickable views are
 * also kept here so that unbind can later detach their listeners. unbind may run only once.
 */
package com.xn.WestBullStock.fragment.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class ChiCangFragment_ViewBinding implements Unbinder {
  private ChiCangFragment target;

  /**
   * Kept separately from the target's fields so that unbind can still reach these views after it
   * has nulled the fragment's references.
   */
  private View viewIvVerLine;

  private View viewIvBrokeLine;

  private View viewBtnPrice;

  private View viewBtnZhangdie;

  @UiThread
  public ChiCangFragment_ViewBinding(final ChiCangFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the id is absent from the
    // layout or the view has another type, so layout edits must keep these ids and types.
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ver_line, "field 'iv_ver_line' and method 'onClick'");
    target.iv_ver_line = Utils.castView(view, R.id.iv_ver_line, "field 'iv_ver_line'", ImageView.class);
    viewIvVerLine = view;
    // The debouncing listener drops a repeat click arriving in the same main-thread cycle, so a
    // fast double tap reaches onClick once; all four clickable views share onClick, which must
    // branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_broke_line, "field 'iv_broke_line' and method 'onClick'");
    target.iv_broke_line = Utils.castView(view, R.id.iv_broke_line, "field 'iv_broke_line'", ImageView.class);
    viewIvBrokeLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onClick'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", LinearLayout.class);
    viewBtnPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", LinearLayout.class);
    viewBtnZhangdie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stockList = Utils.findRequiredViewAsType(source, R.id.stock_list, "field 'stockList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.txtSortName = Utils.findRequiredViewAsType(source, R.id.txt_sort_name, "field 'txtSortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiCangFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected even while the
    // fragment object lives on.
    target.imgPrice = null;
    target.iv_ver_line = null;
    target.iv_broke_line = null;
    target.btnPrice = null;
    target.imgZhangdie = null;
    target.btnZhangdie = null;
    target.stockList = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;
    target.txtSortName = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener.
    viewIvVerLine.setOnClickListener(null);
    viewIvVerLine = null;
    viewIvBrokeLine.setOnClickListener(null);
    viewIvBrokeLine = null;
    viewBtnPrice.setOnClickListener(null);
    viewBtnPrice = null;
    viewBtnZhangdie.setOnClickListener(null);
    viewBtnZhangdie = null;
  }
}
