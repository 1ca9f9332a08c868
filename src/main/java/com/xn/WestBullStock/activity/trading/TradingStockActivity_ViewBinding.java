/*
 * Connects the views of a stock trading screen's layout to the fields of a TradingStockActivity,
 * and sends clicks on sixteen of those views to the activity's single onClick method. The
 * constructor finds each view by resource id under a root view and checks its type. It stores the
 * clickable views in its own fields as well, because unbind needs them later. unbind reverses the
 * work: it drops the target, sets every bound activity field to null and removes each click
 * listener. It works only once; a second call throws.
 */
package com.xn.WestBullStock.activity.trading;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CustomViewpager;
import com.xn.WestBullStock.view.NoScrollViewPager2;

public class TradingStockActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind, and unbind
   * treats a null value here as proof that the bindings were already cleared.
   */
  private TradingStockActivity target;

  /**
   * Each *Clickable field holds a view that got a click listener. unbind uses these fields to
   * remove the listeners after it has already set the matching activity fields to null.
   */
  private View btnBackClickable;

  private View btnRefreshClickable;

  private View llStockInfoClickable;

  private View llKlineClickable;

  private View radioOneClickable;

  private View btnOrderTypeClickable;

  private View btnPriceSubClickable;

  private View btnPriceAddClickable;

  private View btnNumSubClickable;

  private View btnNumAddClickable;

  private View btnTimeInfoClickable;

  private View btnPriceInfoClickable;

  private View btnTradingClickable;

  private View btnCloseClickable;

  private View tvSeeClickable;

  private View ivCloseTipClickable;

  /**
   * Searches from the window's decor view, so the activity's layout with all these ids must
   * already be in the window. Otherwise the first required lookup throws.
   */
  @UiThread
  public TradingStockActivity_ViewBinding(TradingStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, or a view has an unexpected class,
   * an IllegalStateException is thrown, and its message uses the description string that names the
   * field.
   */
  @UiThread
  public TradingStockActivity_ViewBinding(final TradingStockActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same found view can be cast into the activity
    // field, kept here, and given its listener.
    View view;
    // The description names both the field and the onClick method, because this id feeds both of
    // them.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks that the view is an ImageView. It fails with the field name instead of a
    // bare ClassCastException.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept here so unbind can remove the listener without going through target.btnBack, which
    // unbind sets to null first.
    btnBackClickable = view;
    // ButterKnife's debouncing listener drops a click that comes before the main thread has
    // re-enabled clicks after the previous one. That state is shared by all its listeners, so two
    // fast taps on different buttons here give only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls this same method. The activity must tell the
        // buttons apart by clickedView, for example by its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_info, "field 'llStockInfo' and method 'onClick'");
    target.llStockInfo = Utils.castView(view, R.id.ll_stock_info, "field 'llStockInfo'", LinearLayout.class);
    llStockInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kline, "field 'llKline' and method 'onClick'");
    target.llKline = Utils.castView(view, R.id.ll_kline, "field 'llKline'", LinearLayout.class);
    llKlineClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // with no click handler, so nothing about them needs to be kept for unbind.
    target.llKlineInner = Utils.findRequiredViewAsType(source, R.id.ll_kline_inner, "field 'llKlineInner'", LinearLayout.class);
    target.radioGroupKline = Utils.findRequiredViewAsType(source, R.id.radio_group_kline, "field 'radioGroupKline'", RadioGroup.class);
    target.radioFen = Utils.findRequiredViewAsType(source, R.id.radio_fen, "field 'radioFen'", RadioButton.class);
    target.radioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'radioRi'", RadioButton.class);
    target.radioFiveRi = Utils.findRequiredViewAsType(source, R.id.radio_five_ri, "field 'radioFiveRi'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioJi = Utils.findRequiredViewAsType(source, R.id.radio_ji, "field 'radioJi'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    // radioOne is the only view in the radio_* group bound here that also sends its clicks to
    // onClick. The other radio buttons get only field bindings.
    view = Utils.findRequiredView(source, R.id.radio_one, "field 'radioOne' and method 'onClick'");
    target.radioOne = Utils.castView(view, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    radioOneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The view at view_pager must really be a NoScrollViewPager2. A plain pager in the layout
    // would fail the type check here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager2.class);
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtHkCode = Utils.findRequiredViewAsType(source, R.id.txt_hk_code, "field 'txtHkCode'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUpRate = Utils.findRequiredViewAsType(source, R.id.txt_up_rate, "field 'txtUpRate'", TextView.class);
    target.txtUpNum = Utils.findRequiredViewAsType(source, R.id.txt_up_num, "field 'txtUpNum'", TextView.class);
    target.buyTenList = Utils.findRequiredViewAsType(source, R.id.buy_ten_list, "field 'buyTenList'", RecyclerView.class);
    target.sellTenList = Utils.findRequiredViewAsType(source, R.id.sell_ten_list, "field 'sellTenList'", RecyclerView.class);
    // btnBuy and btnSell get no click listener from this class, unlike the other buttons around
    // them.
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", RadioButton.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_order_type, "field 'btnOrderType' and method 'onClick'");
    target.btnOrderType = Utils.castView(view, R.id.btn_order_type, "field 'btnOrderType'", TextView.class);
    btnOrderTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The price step buttons (sub and add) and the quantity step buttons (sub and add) around
    // editPrice and editNum all send their clicks to the same onClick. The two EditTexts get no
    // listener here.
    view = Utils.findRequiredView(source, R.id.btn_price_sub, "field 'btnPriceSub' and method 'onClick'");
    target.btnPriceSub = Utils.castView(view, R.id.btn_price_sub, "field 'btnPriceSub'", TextView.class);
    btnPriceSubClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_price_add, "field 'btnPriceAdd' and method 'onClick'");
    target.btnPriceAdd = Utils.castView(view, R.id.btn_price_add, "field 'btnPriceAdd'", TextView.class);
    btnPriceAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num_sub, "field 'btnNumSub' and method 'onClick'");
    target.btnNumSub = Utils.castView(view, R.id.btn_num_sub, "field 'btnNumSub'", TextView.class);
    btnNumSubClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_num_add, "field 'btnNumAdd' and method 'onClick'");
    target.btnNumAdd = Utils.castView(view, R.id.btn_num_add, "field 'btnNumAdd'", TextView.class);
    btnNumAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_buy_num, "field 'txtBuyNum'", TextView.class);
    target.txtMostBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_most_buy_num, "field 'txtMostBuyNum'", TextView.class);
    target.txtHoldSell = Utils.findRequiredViewAsType(source, R.id.txt_hold_sell, "field 'txtHoldSell'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtUseMoney = Utils.findRequiredViewAsType(source, R.id.txt_use_money, "field 'txtUseMoney'", TextView.class);
    // The two info icons and the trade button below follow the same find, cast, keep and listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.btn_time_info, "field 'btnTimeInfo' and method 'onClick'");
    target.btnTimeInfo = Utils.castView(view, R.id.btn_time_info, "field 'btnTimeInfo'", ImageView.class);
    btnTimeInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price_info, "field 'btnPriceInfo' and method 'onClick'");
    target.btnPriceInfo = Utils.castView(view, R.id.btn_price_info, "field 'btnPriceInfo'", ImageView.class);
    btnPriceInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trading, "field 'btnTrading' and method 'onClick'");
    target.btnTrading = Utils.castView(view, R.id.btn_trading, "field 'btnTrading'", TextView.class);
    btnTradingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The field named scrollView is checked as a CustomViewpager, so the layout must declare that
    // class at scroll_view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomViewpager.class);
    target.radioGroupTrading = Utils.findRequiredViewAsType(source, R.id.radio_group_trading, "field 'radioGroupTrading'", RadioGroup.class);
    target.llPankou = Utils.findRequiredViewAsType(source, R.id.ll_pankou, "field 'llPankou'", LinearLayout.class);
    // The resource id refreshLayout and the field mRefreshLayout have different names. The error
    // message uses the field name.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvSee and ivCloseTip are bound and given listeners like the buttons above. Both must exist
    // in the layout even if the activity hides them.
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    tvSeeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onClick'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    ivCloseTipClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last two views are only field bindings, so there is nothing to undo for them except
    // setting the fields to null.
    target.llGgHq = Utils.findRequiredViewAsType(source, R.id.ll_gg_hq, "field 'llGgHq'", LinearLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work. A second call then throws, even if a
    // later step in the first call failed partway.
    TradingStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still uses these fields gets a
    // NullPointerException. The views are no longer reachable through the activity.
    target.btnBack = null;
    target.btnRefresh = null;
    target.llStockInfo = null;
    target.llKline = null;
    target.llKlineInner = null;
    target.radioGroupKline = null;
    target.radioFen = null;
    target.radioRi = null;
    target.radioFiveRi = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioJi = null;
    target.radioYear = null;
    target.radioOne = null;
    target.viewPager = null;
    target.txtStockName = null;
    target.txtHkCode = null;
    target.txtPrice = null;
    target.txtUpRate = null;
    target.txtUpNum = null;
    target.buyTenList = null;
    target.sellTenList = null;
    target.btnBuy = null;
    target.btnSell = null;
    target.btnOrderType = null;
    target.btnPriceSub = null;
    target.editPrice = null;
    target.btnPriceAdd = null;
    target.btnNumSub = null;
    target.editNum = null;
    target.btnNumAdd = null;
    target.txtBuyNum = null;
    target.txtMostBuyNum = null;
    target.txtHoldSell = null;
    target.txtMoney = null;
    target.txtUseMoney = null;
    target.btnTimeInfo = null;
    target.btnPriceInfo = null;
    target.btnTrading = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.scrollView = null;
    target.radioGroupTrading = null;
    target.llPankou = null;
    target.mRefreshLayout = null;
    target.btnClose = null;
    target.tvSee = null;
    target.ivCloseTip = null;
    target.llGgHq = null;
    target.imgArrow = null;

    // Each anonymous listener holds the final target parameter. Removing the listeners stops the
    // views from keeping the activity alive through them.
    btnBackClickable.setOnClickListener(null);
    // Setting the kept reference to null also releases the view from this binding object.
    btnBackClickable = null;
    btnRefreshClickable.setOnClickListener(null);
    btnRefreshClickable = null;
    llStockInfoClickable.setOnClickListener(null);
    llStockInfoClickable = null;
    llKlineClickable.setOnClickListener(null);
    llKlineClickable = null;
    radioOneClickable.setOnClickListener(null);
    radioOneClickable = null;
    btnOrderTypeClickable.setOnClickListener(null);
    btnOrderTypeClickable = null;
    btnPriceSubClickable.setOnClickListener(null);
    btnPriceSubClickable = null;
    btnPriceAddClickable.setOnClickListener(null);
    btnPriceAddClickable = null;
    btnNumSubClickable.setOnClickListener(null);
    btnNumSubClickable = null;
    btnNumAddClickable.setOnClickListener(null);
    btnNumAddClickable = null;
    btnTimeInfoClickable.setOnClickListener(null);
    btnTimeInfoClickable = null;
    btnPriceInfoClickable.setOnClickListener(null);
    btnPriceInfoClickable = null;
    btnTradingClickable.setOnClickListener(null);
    btnTradingClickable = null;
    btnCloseClickable.setOnClickListener(null);
    btnCloseClickable = null;
    tvSeeClickable.setOnClickListener(null);
    tvSeeClickable = null;
    // This is the last of the sixteen listener removals. A clickable view added to the constructor
    // needs a matching removal and null assignment here, or its listener keeps a reference to the
    // activity.
    ivCloseTipClickable.setOnClickListener(null);
    ivCloseTipClickable = null;
  }
}
