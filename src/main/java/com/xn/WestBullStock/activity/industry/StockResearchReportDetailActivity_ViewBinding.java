/*
 * Binds the research report detail activity's views into its public fields and sends clicks on the
 * back button and the two report-name rows to the activity's onClick(View). The one-argument
 * constructor searches from the window's decor view, and the two-argument one searches from any
 * root view it is given. Each clickable view is kept in its own field so that unbind can remove
 * its listener after the activity's fields are nulled. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.NoTouchWebView;

public class StockResearchReportDetailActivity_ViewBinding implements Unbinder {
  private StockResearchReportDetailActivity target;

  private View view7f0900a8;

  private View view7f0904bc;

  private View view7f0904bd;

  @UiThread
  public StockResearchReportDetailActivity_ViewBinding(
      StockResearchReportDetailActivity target) {
    // The decor view is the root of the whole window, so each lookup below searches every view the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockResearchReportDetailActivity_ViewBinding(
      final StockResearchReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The view is held here as well as in target.btnBack because unbind nulls the target field
    // before it clears this view's listener.
    view7f0900a8 =view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    // The view with id content must be a NoTouchWebView, or findRequiredViewAsType throws instead
    // of returning a wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.content, "field 'webView'", NoTouchWebView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvYbNameCn = Utils.findRequiredViewAsType(source, R.id.tv_yb_name_cn, "field 'tvYbNameCn'", TextView.class);
    // The Chinese-name row is a required view, gets a field and a click handler, and is kept in
    // view7f0904bc for unbind, in the same way as the back button.
    view = Utils.findRequiredView(source, R.id.ll_yb_cn, "field 'llYbCn' and method 'onClick'");
    target.llYbCn = Utils.castView(view, R.id.ll_yb_cn, "field 'llYbCn'", LinearLayout.class);
    view7f0904bc =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYbNameEn = Utils.findRequiredViewAsType(source, R.id.tv_yb_name_en, "field 'tvYbNameEn'", TextView.class);
    // The English-name row follows the same pattern and is kept in view7f0904bd, and all three
    // click views share the activity's single onClick(View).
    view = Utils.findRequiredView(source, R.id.ll_yb_en, "field 'llYbEn' and method 'onClick'");
    target.llYbEn = Utils.castView(view, R.id.ll_yb_en, "field 'llYbEn'", LinearLayout.class);
    view7f0904bd =view;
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
    StockResearchReportDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.ivLogo = null;
    target.tvStockName = null;
    target.webView = null;
    target.tvType = null;
    target.tvYbNameCn = null;
    target.llYbCn = null;
    target.tvYbNameEn = null;
    target.llYbEn = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping the finished activity reachable.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
  }
}
