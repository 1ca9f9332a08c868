/*
 * Connects MarketRecommendFragment's annotated fields to views looked up by id in the given
 * layout, and routes clicks on both buttons to the fragment's onClick through a debouncing
 * listener. The constructor fills every field at once. unbind nulls those fields and removes the
 * click listeners, and it can succeed only once per binding.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CustomViewpager;

public class MarketRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MarketRecommendFragment target;

  /**
   * Kept separately so unbind can still detach the click listeners after the target's own button
   * fields are nulled.
   */
  private View btnMarketFocusView;
  private View btnDordeTecView;

  @UiThread
  public MarketRecommendFragment_ViewBinding(final MarketRecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException naming the field when the id is
    // absent from the layout, so the layout must contain every bound id.
    target.titleViewpager = Utils.findRequiredViewAsType(source, R.id.title_viewpager, "field 'titleViewpager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.viewTag1 = Utils.findRequiredView(source, R.id.view_tag_1, "field 'viewTag1'");
    target.viewTag2 = Utils.findRequiredView(source, R.id.view_tag_2, "field 'viewTag2'");
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'tagList'", RecyclerView.class);
    target.marketList = Utils.findRequiredViewAsType(source, R.id.marketList, "field 'marketList'", RecyclerView.class);
    target.dordeTecList = Utils.findRequiredViewAsType(source, R.id.dordeTecList, "field 'dordeTecList'", RecyclerView.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewpager, "field 'noScrollViewPager'", CustomViewpager.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", CommonTabLayout.class);
    // The button is found once, cast to ImageView for the field, and the same view gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_market_focus, "field 'btnMarketFocus' and method 'onClick'");
    target.btnMarketFocus = Utils.castView(view, R.id.btn_market_focus, "field 'btnMarketFocus'", ImageView.class);
    btnMarketFocusView = view;
    // The debouncing listener drops a second click arriving right after one was just handled, so
    // onClick is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dordeTec, "field 'btnDordeTec' and method 'onClick'");
    target.btnDordeTec = Utils.castView(view, R.id.btn_dordeTec, "field 'btnDordeTec'", ImageView.class);
    btnDordeTecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layTodayHotTop = Utils.findRequiredView(source, R.id.lay_today_hot_top, "field 'layTodayHotTop'");
    target.layTodayHot = Utils.findRequiredViewAsType(source, R.id.lay_today_hot, "field 'layTodayHot'", LinearLayout.class);
    target.layMarketFocusTop = Utils.findRequiredView(source, R.id.lay_market_focus_top, "field 'layMarketFocusTop'");
    target.layMarketFocus = Utils.findRequiredViewAsType(source, R.id.lay_market_focus, "field 'layMarketFocus'", LinearLayout.class);
  }

  /**
   * Clears every bound reference so the fragment no longer holds views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketRecommendFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleViewpager = null;
    target.mRefreshLayout = null;
    target.viewTag1 = null;
    target.viewTag2 = null;
    target.tagList = null;
    target.marketList = null;
    target.dordeTecList = null;
    target.noScrollViewPager = null;
    target.tlTab = null;
    target.btnMarketFocus = null;
    target.btnDordeTec = null;
    target.layTodayHotTop = null;
    target.layTodayHot = null;
    target.layMarketFocusTop = null;
    target.layMarketFocus = null;

    // Listeners are removed so the button views no longer reach the fragment through their click
    // handlers.
    btnMarketFocusView.setOnClickListener(null);
    btnMarketFocusView = null;
    btnDordeTecView.setOnClickListener(null);
    btnDordeTecView = null;
  }
}
