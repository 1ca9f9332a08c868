/*
 * Binds the views of MyAccountActivity's layout to its public fields and wires click handling,
 * then undoes both on request. The constructor finds each id under a root view, casts the view to
 * the field's declared type and assigns it to the activity. Fourteen of those views also get a
 * debouncing listener that forwards every click to the activity's single onClick(View), which must
 * tell them apart by id. The clickable views are also kept in this object's own fields, so
 * unbind() can detach their listeners after it has nulled the activity's fields; unbind() may run
 * only once.
 */
package com.xn.WestBullStock.activity.trading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CustomViewpager;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which marks the binding as
   * spent.
   */
  private MyAccountActivity target;

  /**
   * References to the fourteen clickable views, so unbind() can still reach them and remove their
   * listeners once target's matching fields have been cleared.
   */
  private View btnBackView;
  private View btnHideZichanView;
  private View btnFastTradingView;
  private View btnInMoneyView;
  private View btnNewBuyView;
  private View btnNewDateView;
  private View btnMoneyChangeView;
  private View btnAllOrderView;
  private View btnOrderRecordView;
  private View btnInMoneyGuideView;
  private View btnMoneyWithdrawalView;
  private View btnFakeTradingView;
  private View tvSeeView;
  private View ivCloseTipView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are fetched untyped first, so that one reference can be cast into
    // the field, remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // Its enabled flag is shared by all such listeners and re-armed on the next main-thread
    // message, so two taps on different buttons within that window run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All handlers route into one onClick(View), and the activity branches on clickedView's
        // id, so a button added here needs a matching case there.
        target.onClick(clickedView);
      }
    });
    // Plain display views need no listener, so findRequiredViewAsType does the lookup and cast in
    // one step and nothing is kept for unbind().
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_hide_zichan, "field 'btnHideZichan' and method 'onClick'");
    target.btnHideZichan = Utils.castView(view, R.id.btn_hide_zichan, "field 'btnHideZichan'", ImageView.class);
    btnHideZichanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtMoneyNum = Utils.findRequiredViewAsType(source, R.id.txt_money_num, "field 'txtMoneyNum'", TextView.class);
    target.txtMoneyChange = Utils.findRequiredViewAsType(source, R.id.txt_money_change, "field 'txtMoneyChange'", TextView.class);
    target.txtMoneyRateChange = Utils.findRequiredViewAsType(source, R.id.txt_money_rate_change, "field 'txtMoneyRateChange'", TextView.class);
    target.txtMarketValue = Utils.findRequiredViewAsType(source, R.id.txt_market_value, "field 'txtMarketValue'", TextView.class);
    target.txtMoneyOut = Utils.findRequiredViewAsType(source, R.id.txt_money_out, "field 'txtMoneyOut'", TextView.class);
    target.txtRiskType = Utils.findRequiredViewAsType(source, R.id.txt_risk_type, "field 'txtRiskType'", TextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txt_cash, "field 'txtCash'", TextView.class);
    target.txtAddCash = Utils.findRequiredViewAsType(source, R.id.txt_add_cash, "field 'txtAddCash'", TextView.class);
    target.txtFreezeMoney = Utils.findRequiredViewAsType(source, R.id.txt_freeze_money, "field 'txtFreezeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fast_trading, "field 'btnFastTrading' and method 'onClick'");
    target.btnFastTrading = Utils.castView(view, R.id.btn_fast_trading, "field 'btnFastTrading'", TextView.class);
    btnFastTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_money, "field 'btnInMoney' and method 'onClick'");
    target.btnInMoney = Utils.castView(view, R.id.btn_in_money, "field 'btnInMoney'", TextView.class);
    btnInMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_buy, "field 'btnNewBuy' and method 'onClick'");
    target.btnNewBuy = Utils.castView(view, R.id.btn_new_buy, "field 'btnNewBuy'", TextView.class);
    btnNewBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_date, "field 'btnNewDate' and method 'onClick'");
    target.btnNewDate = Utils.castView(view, R.id.btn_new_date, "field 'btnNewDate'", TextView.class);
    btnNewDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_change, "field 'btnMoneyChange' and method 'onClick'");
    target.btnMoneyChange = Utils.castView(view, R.id.btn_money_change, "field 'btnMoneyChange'", TextView.class);
    btnMoneyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_order, "field 'btnAllOrder' and method 'onClick'");
    target.btnAllOrder = Utils.castView(view, R.id.btn_all_order, "field 'btnAllOrder'", TextView.class);
    btnAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_record, "field 'btnOrderRecord' and method 'onClick'");
    target.btnOrderRecord = Utils.castView(view, R.id.btn_order_record, "field 'btnOrderRecord'", TextView.class);
    btnOrderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_money_guide, "field 'btnInMoneyGuide' and method 'onClick'");
    target.btnInMoneyGuide = Utils.castView(view, R.id.btn_in_money_guide, "field 'btnInMoneyGuide'", TextView.class);
    btnInMoneyGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_withdrawal, "field 'btnMoneyWithdrawal' and method 'onClick'");
    target.btnMoneyWithdrawal = Utils.castView(view, R.id.btn_money_withdrawal, "field 'btnMoneyWithdrawal'", TextView.class);
    btnMoneyWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fake_trading, "field 'btnFakeTrading' and method 'onClick'");
    target.btnFakeTrading = Utils.castView(view, R.id.btn_fake_trading, "field 'btnFakeTrading'", TextView.class);
    btnFakeTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    // The field is typed CustomViewpager, so the element with this id in the layout must be one or
    // the cast throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomViewpager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_Group, "field 'radioGroup'", RadioGroup.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    tvSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onClick'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    ivCloseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding. If any lookup above throws, the activity keeps only the fields assigned before
    // the failing one.
    target.llGgHq = Utils.findRequiredViewAsType(source, R.id.ll_gg_hq, "field 'llGgHq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // The guard makes unbind() single-use: a second call throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked spent even if a later step
    // throws.
    this.target = null;

    // Nulls all 31 view fields the constructor set. Activity code that touches them after
    // unbinding gets a NullPointerException.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnHideZichan = null;
    target.txtMoneyNum = null;
    target.txtMoneyChange = null;
    target.txtMoneyRateChange = null;
    target.txtMarketValue = null;
    target.txtMoneyOut = null;
    target.txtRiskType = null;
    target.txtCash = null;
    target.txtAddCash = null;
    target.txtFreezeMoney = null;
    target.btnFastTrading = null;
    target.btnInMoney = null;
    target.btnNewBuy = null;
    target.btnNewDate = null;
    target.btnMoneyChange = null;
    target.btnAllOrder = null;
    target.btnOrderRecord = null;
    target.btnInMoneyGuide = null;
    target.btnMoneyWithdrawal = null;
    target.btnFakeTrading = null;
    target.radio1 = null;
    target.radio2 = null;
    target.scrollView = null;
    target.radioGroup = null;
    target.mRefreshLayout = null;
    target.tvSee = null;
    target.ivCloseTip = null;
    target.llGgHq = null;

    // Listeners are removed through the views kept in this object, because the activity's fields
    // were just nulled. After this, taps on these views reach no handler from this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnHideZichanView.setOnClickListener(null);
    btnHideZichanView = null;
    btnFastTradingView.setOnClickListener(null);
    btnFastTradingView = null;
    btnInMoneyView.setOnClickListener(null);
    btnInMoneyView = null;
    btnNewBuyView.setOnClickListener(null);
    btnNewBuyView = null;
    btnNewDateView.setOnClickListener(null);
    btnNewDateView = null;
    btnMoneyChangeView.setOnClickListener(null);
    btnMoneyChangeView = null;
    btnAllOrderView.setOnClickListener(null);
    btnAllOrderView = null;
    btnOrderRecordView.setOnClickListener(null);
    btnOrderRecordView = null;
    btnInMoneyGuideView.setOnClickListener(null);
    btnInMoneyGuideView = null;
    btnMoneyWithdrawalView.setOnClickListener(null);
    btnMoneyWithdrawalView = null;
    btnFakeTradingView.setOnClickListener(null);
    btnFakeTradingView = null;
    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    ivCloseTipView.setOnClickListener(null);
    ivCloseTipView = null;
  }
}
