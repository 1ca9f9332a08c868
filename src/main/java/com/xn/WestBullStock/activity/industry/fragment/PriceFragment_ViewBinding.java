/*
 * Binds a stock price fragment's views from its inflated layout: period radio buttons, order-book
 * lists, quote text fields, chart pager and a refresh layout. Taps on seven views go to the
 * fragment's one onClick. The constructor fills the fields in declaration order and attaches a
 * debouncing listener to each clickable view. It keeps those seven views in private fields,
 * because one of them, ll_pk, has no field on the fragment. unbind must follow the constructor
 * once: it nulls the fragment's fields, then detaches the seven listeners, and a repeat call
 * throws.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CustomViewpager;

public class PriceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment filled by the constructor; unbind nulls this first, so the null marks bindings as
   * already cleared.
   */
  private PriceFragment target;

  /**
   * radio_one view, held so that unbind can remove its listener. The next six fields do the same
   * for btn_show, btn_choose_pankou, btn_choose_maimai, tv_see, iv_close_tip and ll_pk.
   */
  private View view2131297695;

  private View view2131296585;

  private View view2131296457;

  private View view2131296455;

  private View view2131298135;

  private View view2131297196;

  private View view2131297445;

  /**
   * Must run on the main thread with source as the inflated root. Lookups run top to bottom. The
   * first missing id or wrong widget type throws IllegalStateException naming the quoted field,
   * and every later field stays unset.
   */
  @UiThread
  public PriceFragment_ViewBinding(final PriceFragment target, View source) {
    this.target = target;

    View view;
    target.layShow = Utils.findRequiredViewAsType(source, R.id.lay_show, "field 'layShow'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    // Of the period radio buttons bound here, only radio_one also gets a click listener. The rest
    // are bound as fields only, so taps on them never reach onClick through this binding.
    target.radioFen = Utils.findRequiredViewAsType(source, R.id.radio_fen, "field 'radioFen'", RadioButton.class);
    target.radioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'radioRi'", RadioButton.class);
    target.radioFiveRi = Utils.findRequiredViewAsType(source, R.id.radio_five_ri, "field 'radioFiveRi'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioJi = Utils.findRequiredViewAsType(source, R.id.radio_ji, "field 'radioJi'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    // The view is found once and then cast, so the same instance fills radioOne and carries the
    // listener. The quoted text only appears in error messages.
    view = Utils.findRequiredView(source, R.id.radio_one, "field 'radioOne' and method 'onClick'");
    target.radioOne = Utils.castView(view, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    view2131297695 = view;
    // The anonymous listener captures the constructor's target parameter, not the field. It keeps
    // calling the fragment until unbind clears it, and debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click arrives at this same onClick with the tapped view, so the fragment
        // must branch on that view to know which control fired.
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.ll_pk_content = Utils.findRequiredViewAsType(source, R.id.ll_pk_content, "field 'll_pk_content'", LinearLayout.class);
    // The two progress views are bound as plain View with no cast, so any widget type in the
    // layout is accepted.
    target.v_buy_progress = Utils.findRequiredView(source, R.id.v_buy_progress, "field 'v_buy_progress'");
    target.v_sell_progress = Utils.findRequiredView(source, R.id.v_sell_progress, "field 'v_sell_progress'");
    target.tv_buy_progress = Utils.findRequiredViewAsType(source, R.id.tv_buy_progress, "field 'tv_buy_progress'", TextView.class);
    target.tv_sell_progress = Utils.findRequiredViewAsType(source, R.id.tv_sell_progress, "field 'tv_sell_progress'", TextView.class);
    target.cl_pk_progress = Utils.findRequiredViewAsType(source, R.id.cl_pk_progress, "field 'cl_pk_progress'", ConstraintLayout.class);
    // The layout must use ViewPager2 for viewPager and CustomViewpager for viewpager_chart, or the
    // cast fails here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_show, "field 'btnShow' and method 'onClick'");
    target.btnShow = Utils.castView(view, R.id.btn_show, "field 'btnShow'", ImageView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pk_tip = Utils.findRequiredViewAsType(source, R.id.tv_pk_tip, "field 'tv_pk_tip'", TextView.class);
    // btn_choose_pankou and btn_choose_maimai are TextViews, not buttons, yet both are clickable
    // and share onClick.
    view = Utils.findRequiredView(source, R.id.btn_choose_pankou, "field 'btnChoosePankou' and method 'onClick'");
    target.btnChoosePankou = Utils.castView(view, R.id.btn_choose_pankou, "field 'btnChoosePankou'", TextView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_maimai, "field 'btnChooseMaimai' and method 'onClick'");
    target.btnChooseMaimai = Utils.castView(view, R.id.btn_choose_maimai, "field 'btnChooseMaimai'", TextView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pk_arrow = Utils.findRequiredViewAsType(source, R.id.iv_pk_arrow, "field 'iv_pk_arrow'", ImageView.class);
    target.todayHigh = Utils.findRequiredViewAsType(source, R.id.today_high, "field 'todayHigh'", TextView.class);
    target.todayOpen = Utils.findRequiredViewAsType(source, R.id.today_open, "field 'todayOpen'", TextView.class);
    target.todayTurnover = Utils.findRequiredViewAsType(source, R.id.today_turnover, "field 'todayTurnover'", TextView.class);
    target.todayLow = Utils.findRequiredViewAsType(source, R.id.today_low, "field 'todayLow'", TextView.class);
    target.closingPrice = Utils.findRequiredViewAsType(source, R.id.closing_price, "field 'closingPrice'", TextView.class);
    target.todayVolume = Utils.findRequiredViewAsType(source, R.id.today_volume, "field 'todayVolume'", TextView.class);
    target.peTTM = Utils.findRequiredViewAsType(source, R.id.pe_TTM, "field 'peTTM'", TextView.class);
    target.marketValueTotal = Utils.findRequiredViewAsType(source, R.id.market_value_total, "field 'marketValueTotal'", TextView.class);
    target.swing = Utils.findRequiredViewAsType(source, R.id.swing, "field 'swing'", TextView.class);
    target.peLFY = Utils.findRequiredViewAsType(source, R.id.pe_LFY, "field 'peLFY'", TextView.class);
    target.turnoverRate = Utils.findRequiredViewAsType(source, R.id.turnover_rate, "field 'turnoverRate'", TextView.class);
    target.dividendTTM = Utils.findRequiredViewAsType(source, R.id.dividend_TTM, "field 'dividendTTM'", TextView.class);
    target.bookRatios = Utils.findRequiredViewAsType(source, R.id.book_ratios, "field 'bookRatios'", TextView.class);
    target.avgPrice = Utils.findRequiredViewAsType(source, R.id.avg_price, "field 'avgPrice'", TextView.class);
    target.dividendLFY = Utils.findRequiredViewAsType(source, R.id.dividend_LFY, "field 'dividendLFY'", TextView.class);
    target.highInHistory = Utils.findRequiredViewAsType(source, R.id.high_in_history, "field 'highInHistory'", TextView.class);
    target.highIn52week = Utils.findRequiredViewAsType(source, R.id.high_in_52week, "field 'highIn52week'", TextView.class);
    target.totalCapital = Utils.findRequiredViewAsType(source, R.id.total_capital, "field 'totalCapital'", TextView.class);
    // The field lowInHistory takes the view with id market_value_low. The two names differ, so a
    // search by either name finds only one side of this binding.
    target.lowInHistory = Utils.findRequiredViewAsType(source, R.id.market_value_low, "field 'lowInHistory'", TextView.class);
    target.lowIn52week = Utils.findRequiredViewAsType(source, R.id.low_in_52week, "field 'lowIn52week'", TextView.class);
    target.lotsize = Utils.findRequiredViewAsType(source, R.id.lot_size, "field 'lotsize'", TextView.class);
    target.realTimePrice = Utils.findRequiredViewAsType(source, R.id.rt_price, "field 'realTimePrice'", TextView.class);
    target.todayPriceChange = Utils.findRequiredViewAsType(source, R.id.today_price_change, "field 'todayPriceChange'", TextView.class);
    target.todayPriceChangeRate = Utils.findRequiredViewAsType(source, R.id.today_price_change_rate, "field 'todayPriceChangeRate'", TextView.class);
    // The four order-book lists are bound as RecyclerView only; adapters and layout managers are
    // not set by this binding.
    target.buyTenList = Utils.findRequiredViewAsType(source, R.id.buy_ten_list, "field 'buyTenList'", RecyclerView.class);
    target.sellTenList = Utils.findRequiredViewAsType(source, R.id.sell_ten_list, "field 'sellTenList'", RecyclerView.class);
    target.jingTenList = Utils.findRequiredViewAsType(source, R.id.jing_ten_list, "field 'jingTenList'", RecyclerView.class);
    target.jiTenList = Utils.findRequiredViewAsType(source, R.id.ji_ten_list, "field 'jiTenList'", RecyclerView.class);
    target.chart_group = Utils.findRequiredViewAsType(source, R.id.chart_group, "field 'chart_group'", RadioGroup.class);
    target.radio_fund = Utils.findRequiredViewAsType(source, R.id.radio_fund, "field 'radio_fund'", RadioButton.class);
    target.radio_analysis = Utils.findRequiredViewAsType(source, R.id.radio_analysis, "field 'radio_analysis'", RadioButton.class);
    target.radio_finance = Utils.findRequiredViewAsType(source, R.id.radio_finance, "field 'radio_finance'", RadioButton.class);
    // The cast checks the class of the view the layout declares, so changing that tag to another
    // pager type makes construction throw.
    target.viewpager_chart = Utils.findRequiredViewAsType(source, R.id.viewpager_chart, "field 'viewpager_chart'", CustomViewpager.class);
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The iv_close_tip ImageView is bound to a field and also sends its taps to onClick.
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onClick'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGgHq = Utils.findRequiredViewAsType(source, R.id.ll_gg_hq, "field 'llGgHq'", LinearLayout.class);
    target.iv_fifteen_tag = Utils.findRequiredViewAsType(source, R.id.iv_fifteen_tag, "field 'iv_fifteen_tag'", ImageView.class);
    target.txtPkTitleBuy = Utils.findRequiredViewAsType(source, R.id.txt_pk_title_buy, "field 'txtPkTitleBuy'", TextView.class);
    target.txtPkTitleSell = Utils.findRequiredViewAsType(source, R.id.txt_pk_title_sell, "field 'txtPkTitleSell'", TextView.class);
    target.commissionRatio = Utils.findRequiredViewAsType(source, R.id.commission_ratio, "field 'commissionRatio'", TextView.class);
    target.quantityRelativeRatio = Utils.findRequiredViewAsType(source, R.id.quantity_relative_ratio, "field 'quantityRelativeRatio'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // ll_pk is looked up only for its listener and has no field on the fragment. The fragment
    // cannot reach this view through the binding, and view2131297445 is the only reference kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_pk, "method 'onClick'");
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overriding subclasses must call super. Call this only once, after the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    PriceFragment target = this.target;
    // Nulling target before any other step makes a second call fail here instead of proceeding on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to views of the layout being torn down. The
    // order among them has no effect.
    target.layShow = null;
    target.mRefreshLayout = null;
    target.svContent = null;
    target.radioFen = null;
    target.radioRi = null;
    target.radioFiveRi = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioJi = null;
    target.radioYear = null;
    target.radioOne = null;
    target.radioGroup = null;
    target.ll_pk_content = null;
    target.v_buy_progress = null;
    target.v_sell_progress = null;
    target.tv_buy_progress = null;
    target.tv_sell_progress = null;
    target.cl_pk_progress = null;
    target.viewPager = null;
    target.btnShow = null;
    target.tv_pk_tip = null;
    target.btnChoosePankou = null;
    target.btnChooseMaimai = null;
    target.iv_pk_arrow = null;
    target.todayHigh = null;
    target.todayOpen = null;
    target.todayTurnover = null;
    target.todayLow = null;
    target.closingPrice = null;
    target.todayVolume = null;
    target.peTTM = null;
    target.marketValueTotal = null;
    target.swing = null;
    target.peLFY = null;
    target.turnoverRate = null;
    target.dividendTTM = null;
    target.bookRatios = null;
    target.avgPrice = null;
    target.dividendLFY = null;
    target.highInHistory = null;
    target.highIn52week = null;
    target.totalCapital = null;
    target.lowInHistory = null;
    target.lowIn52week = null;
    target.lotsize = null;
    target.realTimePrice = null;
    target.todayPriceChange = null;
    target.todayPriceChangeRate = null;
    target.buyTenList = null;
    target.sellTenList = null;
    target.jingTenList = null;
    target.jiTenList = null;
    target.chart_group = null;
    target.radio_fund = null;
    target.radio_analysis = null;
    target.radio_finance = null;
    target.viewpager_chart = null;
    target.tvSee = null;
    target.ivCloseTip = null;
    target.llGgHq = null;
    target.iv_fifteen_tag = null;
    target.txtPkTitleBuy = null;
    target.txtPkTitleSell = null;
    target.commissionRatio = null;
    target.quantityRelativeRatio = null;
    target.tvCurrency = null;

    // Removing each listener breaks the link from these views back to the fragment, which the
    // anonymous listeners hold through the captured target.
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    // For ll_pk this is the only cleanup, since no fragment field refers to it.
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
  }
}
