/*
 * Finds the views of a trading screen's layout inside a root view and stores them into fields of a
 * TradingFragment. It also attaches debounced click listeners to twenty-two of those views, all
 * routed to the fragment's single onClick handler. The constructor does every lookup and listener
 * setup in one pass. unbind reverses it: it drops the fragment reference, nulls each fragment
 * field the constructor filled, and detaches and forgets each stored click view. The binding holds
 * the fragment from construction until unbind, and unbind can succeed only once.
 */
package com.xn.WestBullStock.fragment.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.youth.banner.Banner;

/**
 * Implementing Unbinder lets the owner keep this object and release every view reference and
 * listener with a single unbind call.
 */
public class TradingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; set to null by unbind, and that null is what makes a
   * second unbind call fail.
   */
  private TradingFragment target;

  /**
   * Each ...ClickView field keeps the clickable view in this object, separate from the fragment's
   * field, because unbind nulls the fragment's fields before it removes the listeners.
   */
  private View btnSearchClickView;

  /**
   * Same pattern as the field above: one private field per view that got a click listener in the
   * constructor, twenty-two in total.
   */
  private View btnMsgClickView;

  private View btnAccountClickView;

  private View btnMoneyClickView;

  private View btnExchangeClickView;

  private View btnNewStockClickView;

  private View btnGuideClickView;

  private View btnBillClickView;

  private View btnTradingClickView;

  private View btnSimulationClickView;

  private View btnDateClickView;

  private View btnAllClickView;

  private View btnChangeZichanClickView;

  private View btnHideZichanClickView;

  private View btnTrading2ClickView;

  private View btnMoney2ClickView;

  private View btnBill2ClickView;

  private View btnUpMoneyClickView;

  private View btnOrderRecordClickView;

  private View btnBottomClickView;

  private View btnBankNumClickView;

  private View btnUpdateImgClickView;

  /**
   * Precondition: source must contain a view for every id used below, each of the expected class;
   * a missing id or a wrong type makes a Utils call throw, and the message uses the quoted
   * description string, such as "field 'btnSearch'".
   */
  @UiThread
  public TradingFragment_ViewBinding(final TradingFragment target, View source) {
    // The reference is stored up front; if any later lookup throws, the constructor does not
    // complete, so no binding is handed back for unbind.
    this.target = target;

    // Reused local for clickable views: the same instance is cast into the fragment field, saved
    // in a ...ClickView field, and given the listener.
    View view;
    // The untyped lookup is used here, not findRequiredViewAsType, because this view also needs a
    // listener and has to be saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    // castView checks the found view against RelativeLayout; if the layout element is changed to
    // another class, this cast and the fragment field's type must change with it.
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    btnSearchClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target parameter, not this.target, so it
        // keeps the fragment reachable until unbind removes it; onClick gets the tapped view and
        // has to tell the buttons apart by the view it receives.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and is not stored here.
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    target.txtMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_msg_num, "field 'txtMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    // The message button is also bound as a RelativeLayout, like the search button, while most
    // other buttons below are TextViews.
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", RelativeLayout.class);
    btnMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner field gets the view with id trading_banner; the field name and the id differ, so
    // a search by either one alone will not find the pair.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.trading_banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onClick'");
    target.btnAccount = Utils.castView(view, R.id.btn_account, "field 'btnAccount'", TextView.class);
    btnAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The money, exchange, new-stock, guide, bill, trading and simulation buttons that follow
    // repeat the exact steps of btnAccount: untyped lookup, TextView cast, save, debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_money, "field 'btnMoney' and method 'onClick'");
    target.btnMoney = Utils.castView(view, R.id.btn_money, "field 'btnMoney'", TextView.class);
    btnMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    btnExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_stock, "field 'btnNewStock' and method 'onClick'");
    target.btnNewStock = Utils.castView(view, R.id.btn_new_stock, "field 'btnNewStock'", TextView.class);
    btnNewStockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onClick'");
    target.btnGuide = Utils.castView(view, R.id.btn_guide, "field 'btnGuide'", TextView.class);
    btnGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill, "field 'btnBill' and method 'onClick'");
    target.btnBill = Utils.castView(view, R.id.btn_bill, "field 'btnBill'", TextView.class);
    btnBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trading, "field 'btnTrading' and method 'onClick'");
    target.btnTrading = Utils.castView(view, R.id.btn_trading, "field 'btnTrading'", TextView.class);
    btnTradingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_simulation, "field 'btnSimulation' and method 'onClick'");
    target.btnSimulation = Utils.castView(view, R.id.btn_simulation, "field 'btnSimulation'", TextView.class);
    btnSimulationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date and all buttons are bound the same way and share the one onClick handler with every
    // other button.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onClick'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", TextView.class);
    btnDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The change-zichan button is a TextView, but the hide-zichan button just below is cast as
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_change_zichan, "field 'btnChangeZichan' and method 'onClick'");
    target.btnChangeZichan = Utils.castView(view, R.id.btn_change_zichan, "field 'btnChangeZichan'", TextView.class);
    btnChangeZichanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide_zichan, "field 'btnHideZichan' and method 'onClick'");
    // ImageView cast: the layout's btn_hide_zichan must be an ImageView or subclass, or castView
    // throws during construction.
    target.btnHideZichan = Utils.castView(view, R.id.btn_hide_zichan, "field 'btnHideZichan'", ImageView.class);
    btnHideZichanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ten display fields with no listeners follow; they are looked up and typed only, so unbind
    // nulls them but has nothing to detach.
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
    target.txtShizhi = Utils.findRequiredViewAsType(source, R.id.txt_shizhi, "field 'txtShizhi'", TextView.class);
    target.txtRiseFallForehead = Utils.findRequiredViewAsType(source, R.id.txt_rise_fall_forehead, "field 'txtRiseFallForehead'", TextView.class);
    target.txtRiseFallRate = Utils.findRequiredViewAsType(source, R.id.txt_rise_fall_rate, "field 'txtRiseFallRate'", TextView.class);
    target.txtUpMoney = Utils.findRequiredViewAsType(source, R.id.txt_up_money, "field 'txtUpMoney'", TextView.class);
    target.txtUseMoney = Utils.findRequiredViewAsType(source, R.id.txt_use_money, "field 'txtUseMoney'", TextView.class);
    target.txtFreezeMoney = Utils.findRequiredViewAsType(source, R.id.txt_freeze_money, "field 'txtFreezeMoney'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtProfitLoss = Utils.findRequiredViewAsType(source, R.id.txt_profit_loss, "field 'txtProfitLoss'", TextView.class);
    target.txtProfitLossRate = Utils.findRequiredViewAsType(source, R.id.txt_profit_loss_rate, "field 'txtProfitLossRate'", TextView.class);
    // btnTrading2, btnMoney2 and btnBill2 are separate views with their own ids, bound exactly
    // like btnTrading, btnMoney and btnBill, and they also go to onClick.
    view = Utils.findRequiredView(source, R.id.btn_trading2, "field 'btnTrading2' and method 'onClick'");
    target.btnTrading2 = Utils.castView(view, R.id.btn_trading2, "field 'btnTrading2'", TextView.class);
    btnTrading2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money2, "field 'btnMoney2' and method 'onClick'");
    target.btnMoney2 = Utils.castView(view, R.id.btn_money2, "field 'btnMoney2'", TextView.class);
    btnMoney2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill2, "field 'btnBill2' and method 'onClick'");
    target.btnBill2 = Utils.castView(view, R.id.btn_bill2, "field 'btnBill2'", TextView.class);
    btnBill2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up_money, "field 'btnUpMoney' and method 'onClick'");
    target.btnUpMoney = Utils.castView(view, R.id.btn_up_money, "field 'btnUpMoney'", TextView.class);
    btnUpMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_record, "field 'btnOrderRecord' and method 'onClick'");
    target.btnOrderRecord = Utils.castView(view, R.id.btn_order_record, "field 'btnOrderRecord'", TextView.class);
    btnOrderRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Refresh container from the SmartRefreshLayout library, bound by the id refreshLayout; the
    // field type must match that class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtFailReason = Utils.findRequiredViewAsType(source, R.id.txt_fail_reason, "field 'txtFailReason'", TextView.class);
    // The status image, failure-reason text and error-reason layout are bound without listeners,
    // like the other display views.
    target.layErrorReason = Utils.findRequiredViewAsType(source, R.id.lay_error_reason, "field 'layErrorReason'", LinearLayout.class);
    // btnBottom is bound between display views, but it gets a listener and a saved click view like
    // the other buttons.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onClick'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
    btnBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // createScrollView is cast to the platform ScrollView, so the element with this id must be a
    // ScrollView or a subclass of it.
    target.createScrollView = Utils.findRequiredViewAsType(source, R.id.create_scrollview, "field 'createScrollView'", ScrollView.class);
    // The last two clickable views, btn_bank_num and btn_update_img, are handled like the others,
    // which makes twenty-two listeners in all.
    view = Utils.findRequiredView(source, R.id.btn_bank_num, "field 'btnBankNum' and method 'onClick'");
    target.btnBankNum = Utils.castView(view, R.id.btn_bank_num, "field 'btnBankNum'", TextView.class);
    btnBankNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_img, "field 'btnUpdateImg' and method 'onClick'");
    target.btnUpdateImg = Utils.castView(view, R.id.btn_update_img, "field 'btnUpdateImg'", TextView.class);
    btnUpdateImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the constructor every binding is lookup-only; none of these views
    // gets a listener.
    target.layCreateHk = Utils.findRequiredViewAsType(source, R.id.lay_create_hk, "field 'layCreateHk'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.txtMoneyNum = Utils.findRequiredViewAsType(source, R.id.txt_money_num, "field 'txtMoneyNum'", TextView.class);
    target.txtNowPrice = Utils.findRequiredViewAsType(source, R.id.txt_now_price, "field 'txtNowPrice'", TextView.class);
    target.txtChicangProfit = Utils.findRequiredViewAsType(source, R.id.txt_chicang_profit, "field 'txtChicangProfit'", TextView.class);
    target.txtTodayProfit = Utils.findRequiredViewAsType(source, R.id.txt_today_profit, "field 'txtTodayProfit'", TextView.class);
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
    // hslHeader and hslContent use the project's CusHorizontalScrollView type and nameList and
    // chooseList use MyListView, so those layout elements must be those classes or subclasses.
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    // Last binding; once it returns, all fifty-four fragment fields that unbind clears have been
    // filled.
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the field can be nulled first and the local still used
    // to clear the fragment's fields.
    TradingFragment target = this.target;
    // A second unbind call finds target already null and throws instead of failing later on a null
    // click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, fifty-four in all, so the fragment no longer
    // points at the views once unbind returns; a field added to the constructor needs a matching
    // line here.
    target.btnSearch = null;
    target.imgMsg = null;
    target.txtMsgNum = null;
    target.btnMsg = null;
    target.mBanner = null;
    target.btnAccount = null;
    target.btnMoney = null;
    target.btnExchange = null;
    target.btnNewStock = null;
    target.btnGuide = null;
    target.btnBill = null;
    target.btnTrading = null;
    target.btnSimulation = null;
    target.btnDate = null;
    target.btnAll = null;
    target.btnChangeZichan = null;
    target.btnHideZichan = null;
    target.txtTotalMoney = null;
    target.txtShizhi = null;
    target.txtRiseFallForehead = null;
    target.txtRiseFallRate = null;
    target.txtUpMoney = null;
    target.txtUseMoney = null;
    target.txtFreezeMoney = null;
    target.txtMoney = null;
    target.txtProfitLoss = null;
    target.txtProfitLossRate = null;
    target.btnTrading2 = null;
    target.btnMoney2 = null;
    target.btnBill2 = null;
    target.btnUpMoney = null;
    target.btnOrderRecord = null;
    target.mRefreshLayout = null;
    target.imgStatus = null;
    target.txtFailReason = null;
    target.layErrorReason = null;
    target.btnBottom = null;
    target.createScrollView = null;
    target.btnBankNum = null;
    target.btnUpdateImg = null;
    target.layCreateHk = null;
    target.tvProductName = null;
    target.txtMoneyNum = null;
    target.txtNowPrice = null;
    target.txtChicangProfit = null;
    target.txtTodayProfit = null;
    target.llItemList = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.layHaveData = null;
    target.layNoData = null;
    target.txtSubTitle = null;

    // Removing each listener matters because it captured the fragment; a view that outlived the
    // binding would otherwise still send clicks to onClick and keep the fragment reachable.
    btnSearchClickView.setOnClickListener(null);
    // The saved view is then forgotten, so this binding object holds no views after unbind.
    btnSearchClickView = null;
    btnMsgClickView.setOnClickListener(null);
    btnMsgClickView = null;
    btnAccountClickView.setOnClickListener(null);
    btnAccountClickView = null;
    btnMoneyClickView.setOnClickListener(null);
    btnMoneyClickView = null;
    btnExchangeClickView.setOnClickListener(null);
    btnExchangeClickView = null;
    btnNewStockClickView.setOnClickListener(null);
    btnNewStockClickView = null;
    btnGuideClickView.setOnClickListener(null);
    btnGuideClickView = null;
    btnBillClickView.setOnClickListener(null);
    btnBillClickView = null;
    btnTradingClickView.setOnClickListener(null);
    btnTradingClickView = null;
    btnSimulationClickView.setOnClickListener(null);
    btnSimulationClickView = null;
    btnDateClickView.setOnClickListener(null);
    btnDateClickView = null;
    btnAllClickView.setOnClickListener(null);
    btnAllClickView = null;
    btnChangeZichanClickView.setOnClickListener(null);
    btnChangeZichanClickView = null;
    btnHideZichanClickView.setOnClickListener(null);
    btnHideZichanClickView = null;
    btnTrading2ClickView.setOnClickListener(null);
    btnTrading2ClickView = null;
    btnMoney2ClickView.setOnClickListener(null);
    btnMoney2ClickView = null;
    btnBill2ClickView.setOnClickListener(null);
    btnBill2ClickView = null;
    btnUpMoneyClickView.setOnClickListener(null);
    btnUpMoneyClickView = null;
    btnOrderRecordClickView.setOnClickListener(null);
    btnOrderRecordClickView = null;
    // The last three click views, bottom, bank number and update image, are released the same way;
    // each ...ClickView field declared above needs a pair of lines here.
    btnBottomClickView.setOnClickListener(null);
    btnBottomClickView = null;
    btnBankNumClickView.setOnClickListener(null);
    btnBankNumClickView = null;
    btnUpdateImgClickView.setOnClickListener(null);
    btnUpdateImgClickView = null;
  }
}
