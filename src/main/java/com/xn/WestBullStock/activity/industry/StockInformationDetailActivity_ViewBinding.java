/*
 * Puts the back button, header title, article title, source, time and WebView of
 * StockInformationDetailActivity into its fields by id, searching the decor view or a given root.
 * Back taps go to the no-argument onClick. unbind nulls every field and detaches the listener, and
 * works only once.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class StockInformationDetailActivity_ViewBinding implements Unbinder {
  private StockInformationDetailActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f0900a8;

  @UiThread
  public StockInformationDetailActivity_ViewBinding(StockInformationDetailActivity target) {
    // Searching from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockInformationDetailActivity_ViewBinding(final StockInformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // DebouncingOnClickListener holds back rapid repeat taps, so the activity finishes from a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The WebView field is bound from the id "content", so the layout view with that id must be a
    // WebView or the cast throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.content, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInformationDetailActivity target = this.target;
    // target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.webView = null;

    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
