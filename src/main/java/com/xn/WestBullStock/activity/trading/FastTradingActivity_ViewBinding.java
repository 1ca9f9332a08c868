/*
 * Binds the fast-trading screen's widgets to fields of a FastTradingActivity and sends clicks on
 * twelve of them to that activity's single onClick method. The constructor looks up every view
 * under a root view, fails at once if an id is missing or has the wrong type, and attaches one
 * debouncing listener to each clickable view. The binding keeps the clickable views in its own
 * fields so that unbind can later remove those listeners. A binding is built once, on the UI
 * thread, after the layout is in place, and unbind may run only once afterwards.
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

public class FastTradingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null here as its marker for "already
   * unbound", so a second call fails instead of silently doing nothing.
   */
  private FastTradingActivity target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can detach exactly
   * those listeners. Views bound without a listener are held only in the activity's fields.
   */
  private View view7f0900a8;
  private View view7f09013d;
  private View view7f09012a;
  private View view7f090135;
  private View view7f090131;
  private View view7f090126;
  private View view7f090125;
  private View view7f09015e;
  private View view7f0900b2;
  private View view7f090145;
  private View view7f0903fa;
  private View view7f0900cc;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set, or the first required lookup throws.
   */
  @UiThread
  public FastTradingActivity_ViewBinding(FastTradingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in layout order and wires the listeners. A missing or mistyped view aborts
   * binding partway, leaving the earlier fields set and the later ones unset.
   */
  @UiThread
  public FastTradingActivity_ViewBinding(final FastTradingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string only feeds that error message, naming the field and the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks the found view against the expected class and throws with the field
    // description on a mismatch, rather than letting a ClassCastException surface later.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls the same method, so the activity's onClick has to
        // tell the views apart by v, for example by its id.
        target.onClick(v);
      }
    });
    // For views that need no listener, findRequiredViewAsType does the lookup and the type check
    // in one call, and no extra reference is kept.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_type, "field 'btnOrderType' and method 'onClick'");
    target.btnOrderType = Utils.castView(view, R.id.btn_order_type, "field 'btnOrderType'", TextView.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.laySelect = Utils.findRequiredViewAsType(source, R.id.lay_select, "field 'laySelect'", LinearLayout.class);
    target.txtResultName = Utils.findRequiredViewAsType(source, R.id.txt_result_name, "field 'txtResultName'", TextView.class);
    target.txtResultPrice = Utils.findRequiredViewAsType(source, R.id.txt_result_price, "field 'txtResultPrice'", TextView.class);
    target.txtResultRate = Utils.findRequiredViewAsType(source, R.id.txt_result_rate, "field 'txtResultRate'", TextView.class);
    target.txtResultChange = Utils.findRequiredViewAsType(source, R.id.txt_result_change, "field 'txtResultChange'", TextView.class);
    target.layStockResult = Utils.findRequiredViewAsType(source, R.id.lay_stock_result, "field 'layStockResult'", LinearLayout.class);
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
    target.txtMostBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_most_buy_num, "field 'txtMostBuyNum'", TextView.class);
    target.txtHoldSell = Utils.findRequiredViewAsType(source, R.id.txt_hold_sell, "field 'txtHoldSell'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_trading, "field 'btnTrading' and method 'onClick'");
    target.btnTrading = Utils.castView(view, R.id.btn_trading, "field 'btnTrading'", TextView.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'onClick'");
    target.btnSell = Utils.castView(view, R.id.btn_sell, "field 'btnSell'", TextView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The field named scrollView is bound to a CustomViewpager, so the view with this id in the
    // layout must be that class or a subclass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomViewpager.class);
    target.layHold = Utils.findRequiredViewAsType(source, R.id.lay_hold, "field 'layHold'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_choose, "field 'layChoose' and method 'onClick'");
    target.layChoose = Utils.castView(view, R.id.lay_choose, "field 'layChoose'", LinearLayout.class);
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any widget type under this id satisfies the binding.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", RecyclerView.class);
    target.layTrading = Utils.findRequiredViewAsType(source, R.id.lay_trading, "field 'layTrading'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FastTradingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call hits the check above even if the clearing
    // below throws.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected once the screen is
    // gone. Any code that touches these fields after unbind sees null.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnOrderType = null;
    target.editSelect = null;
    target.laySelect = null;
    target.txtResultName = null;
    target.txtResultPrice = null;
    target.txtResultRate = null;
    target.txtResultChange = null;
    target.layStockResult = null;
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
    target.btnTrading = null;
    target.btnBuy = null;
    target.btnSell = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.scrollView = null;
    target.layHold = null;
    target.layChoose = null;
    target.line = null;
    target.resultList = null;
    target.layTrading = null;
    target.mRefreshLayout = null;
    target.btnClose = null;

    // The listeners captured the constructor's target parameter, not this.target, so nulling the
    // field does not stop them. Only removing each listener keeps clicks from reaching the
    // activity after unbind.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
