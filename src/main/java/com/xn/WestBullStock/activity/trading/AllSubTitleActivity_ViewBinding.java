package com.xn.WestBullStock.activity.trading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

/**
 * Binds AllSubTitleActivity's views and routes the clicks of 22 views to its onClick.
 */
public class AllSubTitleActivity_ViewBinding implements Unbinder {
  private AllSubTitleActivity target;

  private View btnBackView;
  private View btnFastTradingView;
  private View btnInMoneyView;
  private View btnFakeTradingView;
  private View btnOrderRecordView;
  private View btnMoneyChangeView;
  private View btnMoneyWithdrawalView;
  private View btnAllOrderView;
  private View btnInMoneyGuideView;
  private View btnNewDateView;
  private View btnNewBuyView;
  private View btnXnMoneyView;
  private View btnRdbdView;
  private View btnXgsqView;
  private View btnQjzfView;
  private View btnJgccView;
  private View btnXwzzView;
  private View btnZjlxView;
  private View btnJjsjView;
  private View btnFxggView;
  private View btnGksjView;
  private View btnTzbwView;

  @UiThread
  public AllSubTitleActivity_ViewBinding(AllSubTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSubTitleActivity_ViewBinding(final AllSubTitleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_fast_trading, "field 'btnFastTrading' and method 'onClick'");
    target.btnFastTrading = Utils.castView(view, R.id.btn_fast_trading, "field 'btnFastTrading'", TextView.class);
    btnFastTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_money, "field 'btnInMoney' and method 'onClick'");
    target.btnInMoney = Utils.castView(view, R.id.btn_in_money, "field 'btnInMoney'", TextView.class);
    btnInMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fake_trading, "field 'btnFakeTrading' and method 'onClick'");
    target.btnFakeTrading = Utils.castView(view, R.id.btn_fake_trading, "field 'btnFakeTrading'", TextView.class);
    btnFakeTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_record, "field 'btnOrderRecord' and method 'onClick'");
    target.btnOrderRecord = Utils.castView(view, R.id.btn_order_record, "field 'btnOrderRecord'", TextView.class);
    btnOrderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_change, "field 'btnMoneyChange' and method 'onClick'");
    target.btnMoneyChange = Utils.castView(view, R.id.btn_money_change, "field 'btnMoneyChange'", TextView.class);
    btnMoneyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_withdrawal, "field 'btnMoneyWithdrawal' and method 'onClick'");
    target.btnMoneyWithdrawal = Utils.castView(view, R.id.btn_money_withdrawal, "field 'btnMoneyWithdrawal'", TextView.class);
    btnMoneyWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_order, "field 'btnAllOrder' and method 'onClick'");
    target.btnAllOrder = Utils.castView(view, R.id.btn_all_order, "field 'btnAllOrder'", TextView.class);
    btnAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_money_guide, "field 'btnInMoneyGuide' and method 'onClick'");
    target.btnInMoneyGuide = Utils.castView(view, R.id.btn_in_money_guide, "field 'btnInMoneyGuide'", TextView.class);
    btnInMoneyGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_date, "field 'btnNewDate' and method 'onClick'");
    target.btnNewDate = Utils.castView(view, R.id.btn_new_date, "field 'btnNewDate'", TextView.class);
    btnNewDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_buy, "field 'btnNewBuy' and method 'onClick'");
    target.btnNewBuy = Utils.castView(view, R.id.btn_new_buy, "field 'btnNewBuy'", TextView.class);
    btnNewBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xn_money, "field 'btnXnMoney' and method 'onClick'");
    target.btnXnMoney = Utils.castView(view, R.id.btn_xn_money, "field 'btnXnMoney'", TextView.class);
    btnXnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rdbd, "field 'btnRdbd' and method 'onClick'");
    target.btnRdbd = Utils.castView(view, R.id.btn_rdbd, "field 'btnRdbd'", TextView.class);
    btnRdbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xgsq, "field 'btnXgsq' and method 'onClick'");
    target.btnXgsq = Utils.castView(view, R.id.btn_xgsq, "field 'btnXgsq'", TextView.class);
    btnXgsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qjzf, "field 'btnQjzf' and method 'onClick'");
    target.btnQjzf = Utils.castView(view, R.id.btn_qjzf, "field 'btnQjzf'", TextView.class);
    btnQjzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jgcc, "field 'btnJgcc' and method 'onClick'");
    target.btnJgcc = Utils.castView(view, R.id.btn_jgcc, "field 'btnJgcc'", TextView.class);
    btnJgccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xwzz, "field 'btnXwzz' and method 'onClick'");
    target.btnXwzz = Utils.castView(view, R.id.btn_xwzz, "field 'btnXwzz'", TextView.class);
    btnXwzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zjlx, "field 'btnZjlx' and method 'onClick'");
    target.btnZjlx = Utils.castView(view, R.id.btn_zjlx, "field 'btnZjlx'", TextView.class);
    btnZjlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jjsj, "field 'btnJjsj' and method 'onClick'");
    target.btnJjsj = Utils.castView(view, R.id.btn_jjsj, "field 'btnJjsj'", TextView.class);
    btnJjsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fxgg, "field 'btnFxgg' and method 'onClick'");
    target.btnFxgg = Utils.castView(view, R.id.btn_fxgg, "field 'btnFxgg'", TextView.class);
    btnFxggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gksj, "field 'btnGksj' and method 'onClick'");
    target.btnGksj = Utils.castView(view, R.id.btn_gksj, "field 'btnGksj'", TextView.class);
    btnGksjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tzbw, "field 'btnTzbw' and method 'onClick'");
    target.btnTzbw = Utils.castView(view, R.id.btn_tzbw, "field 'btnTzbw'", TextView.class);
    btnTzbwView = view;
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
    AllSubTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnFastTrading = null;
    target.btnInMoney = null;
    target.btnFakeTrading = null;
    target.btnOrderRecord = null;
    target.btnMoneyChange = null;
    target.btnMoneyWithdrawal = null;
    target.btnAllOrder = null;
    target.btnInMoneyGuide = null;
    target.btnNewDate = null;
    target.btnNewBuy = null;
    target.btnXnMoney = null;
    target.btnRdbd = null;
    target.btnXgsq = null;
    target.btnQjzf = null;
    target.btnJgcc = null;
    target.btnXwzz = null;
    target.btnZjlx = null;
    target.btnJjsj = null;
    target.btnFxgg = null;
    target.btnGksj = null;
    target.btnTzbw = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnFastTradingView.setOnClickListener(null);
    btnFastTradingView = null;
    btnInMoneyView.setOnClickListener(null);
    btnInMoneyView = null;
    btnFakeTradingView.setOnClickListener(null);
    btnFakeTradingView = null;
    btnOrderRecordView.setOnClickListener(null);
    btnOrderRecordView = null;
    btnMoneyChangeView.setOnClickListener(null);
    btnMoneyChangeView = null;
    btnMoneyWithdrawalView.setOnClickListener(null);
    btnMoneyWithdrawalView = null;
    btnAllOrderView.setOnClickListener(null);
    btnAllOrderView = null;
    btnInMoneyGuideView.setOnClickListener(null);
    btnInMoneyGuideView = null;
    btnNewDateView.setOnClickListener(null);
    btnNewDateView = null;
    btnNewBuyView.setOnClickListener(null);
    btnNewBuyView = null;
    btnXnMoneyView.setOnClickListener(null);
    btnXnMoneyView = null;
    btnRdbdView.setOnClickListener(null);
    btnRdbdView = null;
    btnXgsqView.setOnClickListener(null);
    btnXgsqView = null;
    btnQjzfView.setOnClickListener(null);
    btnQjzfView = null;
    btnJgccView.setOnClickListener(null);
    btnJgccView = null;
    btnXwzzView.setOnClickListener(null);
    btnXwzzView = null;
    btnZjlxView.setOnClickListener(null);
    btnZjlxView = null;
    btnJjsjView.setOnClickListener(null);
    btnJjsjView = null;
    btnFxggView.setOnClickListener(null);
    btnFxggView = null;
    btnGksjView.setOnClickListener(null);
    btnGksjView = null;
    btnTzbwView.setOnClickListener(null);
    btnTzbwView = null;
  }
}
