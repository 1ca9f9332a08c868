/*
 * Binds the modify-order screen's widgets to fields of a ModifyOrderActivity and routes thirteen
 * clickable views into that activity's single onClick. The constructor resolves each view under a
 * root, checks its type, and fails fast on a missing id or a wrong class. For each clickable view
 * it installs a debouncing listener and also keeps the view in a field of its own. Unbind uses
 * those kept views to clear the activity's fields and detach every listener. Construction happens
 * once on the UI thread after the layout exists, and unbind is allowed once.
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
import com.xn.WestBullStock.view.NoScrollViewPager2;

public class ModifyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, then null. Null is what lets unbind detect and reject a
   * second call.
   */
  private ModifyOrderActivity target;

  /**
   * One field per view that received a click listener, kept so unbind can remove exactly these
   * listeners. The order matches the binding order in the constructor.
   */
  private View view7f0900a8;
  private View view7f09013d;
  private View view7f0904b2;
  private View view7f090498;
  private View view7f09059f;
  private View view7f090135;
  private View view7f090131;
  private View view7f090126;
  private View view7f090125;
  private View view7f09015a;
  private View view7f090134;
  private View view7f09015e;
  private View view7f0900cc;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. Otherwise
   * the first required lookup throws.
   */
  @UiThread
  public ModifyOrderActivity_ViewBinding(ModifyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order, and a failing lookup stops binding at that view. Fields bound before
   * the failure stay assigned, and the ones after it stay null.
   */
  @UiThread
  public ModifyOrderActivity_ViewBinding(final ModifyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is not found under
    // source. castView then rejects a view of another class with a descriptive error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // The debouncing listener ignores clicks that come in quick succession, so repeated taps
    // result in one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method, so onClick must branch on which view v is.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A LinearLayout container is made clickable here. Taps anywhere on it that its children do
    // not consume reach onClick with this view as v.
    view = Utils.findRequiredView(source, R.id.ll_stock_info, "field 'llStockInfo' and method 'onClick'");
    target.llStockInfo = Utils.castView(view, R.id.ll_stock_info, "field 'llStockInfo'", LinearLayout.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kline, "field 'llKline' and method 'onClick'");
    target.llKline = Utils.castView(view, R.id.ll_kline, "field 'llKline'", LinearLayout.class);
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These period buttons and their group are bound without listeners, so any reaction to their
    // selection has to be wired by the activity itself. Only radioOne, below, gets a click
    // listener from this binding.
    target.llKlineInner = Utils.findRequiredViewAsType(source, R.id.ll_kline_inner, "field 'llKlineInner'", LinearLayout.class);
    target.radioGroupKline = Utils.findRequiredViewAsType(source, R.id.radioGroup_kline, "field 'radioGroupKline'", RadioGroup.class);
    target.radioFen = Utils.findRequiredViewAsType(source, R.id.radio_fen, "field 'radioFen'", RadioButton.class);
    target.radioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'radioRi'", RadioButton.class);
    target.radioFiveRi = Utils.findRequiredViewAsType(source, R.id.radio_five_ri, "field 'radioFiveRi'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioJi = Utils.findRequiredViewAsType(source, R.id.radio_ji, "field 'radioJi'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radio_one, "field 'radioOne' and method 'onClick'");
    target.radioOne = Utils.castView(view, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    view7f09059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Must be a NoScrollViewPager2 or a subclass in the layout, or castView fails here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager2.class);
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtHkCode = Utils.findRequiredViewAsType(source, R.id.txt_hk_code, "field 'txtHkCode'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUpRate = Utils.findRequiredViewAsType(source, R.id.txt_up_rate, "field 'txtUpRate'", TextView.class);
    target.txtUpNum = Utils.findRequiredViewAsType(source, R.id.txt_up_num, "field 'txtUpNum'", TextView.class);
    // Two RecyclerViews are bound, and this binding gives them no adapter or layout manager. The
    // activity has to supply both.
    target.buyTenList = Utils.findRequiredViewAsType(source, R.id.buy_ten_list, "field 'buyTenList'", RecyclerView.class);
    target.sellTenList = Utils.findRequiredViewAsType(source, R.id.sell_ten_list, "field 'sellTenList'", RecyclerView.class);
    target.txtOrderDirection = Utils.findRequiredViewAsType(source, R.id.txt_order_direction, "field 'txtOrderDirection'", TextView.class);
    // Bound without a click listener, unlike btnOrderType in the fast-trading binding. Taps on it
    // therefore do not reach onClick through this binding.
    target.btnOrderType = Utils.findRequiredViewAsType(source, R.id.btn_order_type, "field 'btnOrderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_price_sub, "field 'btnPriceSub' and method 'onClick'");
    target.btnPriceSub = Utils.castView(view, R.id.btn_price_sub, "field 'btnPriceSub'", TextView.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_price_add, "field 'btnPriceAdd' and method 'onClick'");
    target.btnPriceAdd = Utils.castView(view, R.id.btn_price_add, "field 'btnPriceAdd'", TextView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num_sub, "field 'btnNumSub' and method 'onClick'");
    target.btnNumSub = Utils.castView(view, R.id.btn_num_sub, "field 'btnNumSub'", TextView.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_num_add, "field 'btnNumAdd' and method 'onClick'");
    target.btnNumAdd = Utils.castView(view, R.id.btn_num_add, "field 'btnNumAdd'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_buy_num, "field 'txtBuyNum'", TextView.class);
    target.layCanBuy = Utils.findRequiredViewAsType(source, R.id.lay_can_buy, "field 'layCanBuy'", LinearLayout.class);
    target.txtMostBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_most_buy_num, "field 'txtMostBuyNum'", TextView.class);
    target.layMostBuy = Utils.findRequiredViewAsType(source, R.id.lay_most_buy, "field 'layMostBuy'", LinearLayout.class);
    target.txtHoldSell = Utils.findRequiredViewAsType(source, R.id.txt_hold_sell, "field 'txtHoldSell'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtUseMoney = Utils.findRequiredViewAsType(source, R.id.txt_use_money, "field 'txtUseMoney'", TextView.class);
    // The two ImageView info buttons, like the other clickable views, share the onClick dispatch.
    // They are tracked in their own fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_time_info, "field 'btnTimeInfo' and method 'onClick'");
    target.btnTimeInfo = Utils.castView(view, R.id.btn_time_info, "field 'btnTimeInfo'", ImageView.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price_info, "field 'btnPriceInfo' and method 'onClick'");
    target.btnPriceInfo = Utils.castView(view, R.id.btn_price_info, "field 'btnPriceInfo'", ImageView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trading, "field 'btnTrading' and method 'onClick'");
    target.btnTrading = Utils.castView(view, R.id.btn_trading, "field 'btnTrading'", TextView.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two are plain field bindings with no listener, so unbind only clears their fields.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  /**
   * CallSuper means an overriding subclass must call this method, or the views and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call trips the check above. That holds even if a later step
    // throws.
    this.target = null;

    // Clearing these releases the activity's references to the view tree. Activity code that runs
    // after unbind must handle null fields.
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
    target.txtOrderDirection = null;
    target.btnOrderType = null;
    target.btnPriceSub = null;
    target.editPrice = null;
    target.btnPriceAdd = null;
    target.btnNumSub = null;
    target.editNum = null;
    target.btnNumAdd = null;
    target.txtBuyNum = null;
    target.layCanBuy = null;
    target.txtMostBuyNum = null;
    target.layMostBuy = null;
    target.txtHoldSell = null;
    target.txtMoney = null;
    target.txtUseMoney = null;
    target.btnTimeInfo = null;
    target.btnPriceInfo = null;
    target.btnTrading = null;
    target.btnClose = null;
    target.mRefreshLayout = null;
    target.imgArrow = null;

    // The anonymous listeners hold the constructor's final target parameter. Setting this.target
    // to null does not disconnect them, so each listener is removed explicitly and its kept view
    // released.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
