/*
 * Wires StockDetailActivity's view fields and click handlers to the views under a root, and undoes
 * that wiring on unbind. The constructor looks up each view by id and casts it into the matching
 * field on the activity. For the five clickable views it also installs a debouncing listener that
 * forwards to the activity's single onClick(View), and unbind then clears those fields and
 * listeners. Every lookup is required, so binding must happen after the activity's content view is
 * set, and unbind may be called only once.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xn.WestBullStock.R;

public class StockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which uses a null value here to detect a second call.
   */
  private StockDetailActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can detach it
   * without searching the hierarchy again.
   */
  private View btnBackClickView;

  private View btnRefreshClickView;

  private View btnCreateOrTradingClickView;

  private View txtChooseStatusClickView;

  private View tvShareClickView;

  @UiThread
  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent, so a layout without btnBack fails here at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // The debouncing listener drops repeated taps that arrive before the first has been handled.
    // All five clickable views forward to the same onClick(v), so the activity has to tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rlTopName = Utils.findRequiredViewAsType(source, R.id.rlTopName, "field 'rlTopName'", RelativeLayout.class);
    target.txtStockStatus = Utils.findRequiredViewAsType(source, R.id.txtStockStatus, "field 'txtStockStatus'", TextView.class);
    target.txtShoupanTime = Utils.findRequiredViewAsType(source, R.id.txtShoupanTime, "field 'txtShoupanTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRefresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOutWrap = Utils.findRequiredViewAsType(source, R.id.llOutWrap, "field 'llOutWrap'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.indusViewpager = Utils.findRequiredViewAsType(source, R.id.indus_viewpager, "field 'indusViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnCreateOrTrading, "field 'btnCreateOrTrading' and method 'onClick'");
    target.btnCreateOrTrading = Utils.castView(view, R.id.btnCreateOrTrading, "field 'btnCreateOrTrading'", TextView.class);
    btnCreateOrTradingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChooseStatus, "field 'txtChooseStatus' and method 'onClick'");
    target.txtChooseStatus = Utils.castView(view, R.id.txtChooseStatus, "field 'txtChooseStatus'", TextView.class);
    txtChooseStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailActivity target = this.target;
    // A second unbind arrives here with target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views.
    target.btnBack = null;
    target.txtTitle = null;
    target.rlTopName = null;
    target.txtStockStatus = null;
    target.txtShoupanTime = null;
    target.btnRefresh = null;
    target.llOutWrap = null;
    target.llTop = null;
    target.indusViewpager = null;
    target.btnCreateOrTrading = null;
    target.txtChooseStatus = null;
    target.tvShare = null;
    target.layBottom = null;
    target.tlTab = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // outliving the activity would otherwise keep it reachable.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnRefreshClickView.setOnClickListener(null);
    btnRefreshClickView = null;
    btnCreateOrTradingClickView.setOnClickListener(null);
    btnCreateOrTradingClickView = null;
    txtChooseStatusClickView.setOnClickListener(null);
    txtChooseStatusClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
  }
}
