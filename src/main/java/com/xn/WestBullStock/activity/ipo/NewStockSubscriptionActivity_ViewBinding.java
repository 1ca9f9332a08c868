/*
 * Connects NewStockSubscriptionActivity's annotated fields to the views found by id under a root
 * view. It also routes clicks on the back, more-stock and next buttons to the activity's onClick.
 * The constructor must run after the content view exists, because each lookup requires its view to
 * be present. unbind reverses the work and may be called only once.
 */
package com.xn.WestBullStock.activity.ipo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.MyGridView;

public class NewStockSubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null there makes a second unbind throw.
   */
  private NewStockSubscriptionActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove the listeners attached
   * to them.
   */
  private View view7f0900a8;

  private View view7f09011c;

  private View view7f090123;

  @UiThread
  public NewStockSubscriptionActivity_ViewBinding(NewStockSubscriptionActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStockSubscriptionActivity_ViewBinding(final NewStockSubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity's
    // onClick with the clicked view. onClick then switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtStockCode = Utils.findRequiredViewAsType(source, R.id.txt_stock_code, "field 'txtStockCode'", TextView.class);
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_stock, "field 'btnMoreStock' and method 'onClick'");
    target.btnMoreStock = Utils.castView(view, R.id.btn_more_stock, "field 'btnMoreStock'", TextView.class);
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtAsOfDate2 = Utils.findRequiredViewAsType(source, R.id.txt_as_of_date2, "field 'txtAsOfDate2'", TextView.class);
    target.txtMoneyTotal = Utils.findRequiredViewAsType(source, R.id.txt_money_total, "field 'txtMoneyTotal'", TextView.class);
    target.txtPoundage = Utils.findRequiredViewAsType(source, R.id.txt_poundage, "field 'txtPoundage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.gridList = Utils.findRequiredViewAsType(source, R.id.grid_list, "field 'gridList'", MyGridView.class);
    target.itemTxtStockNum = Utils.findRequiredViewAsType(source, R.id.item_txt_stock_num, "field 'itemTxtStockNum'", TextView.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
    target.itemTxtStockPrice = Utils.findRequiredViewAsType(source, R.id.item_txt_stock_price, "field 'itemTxtStockPrice'", TextView.class);
    target.layChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'layChoose'", RelativeLayout.class);
    // layChooseNum is typed as a plain View, so no cast is needed.
    target.layChooseNum = Utils.findRequiredView(source, R.id.lay_choose_num, "field 'layChooseNum'");
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtSubMoney = Utils.findRequiredViewAsType(source, R.id.txt_sub_money, "field 'txtSubMoney'", TextView.class);
    target.txtAsOfDate1 = Utils.findRequiredViewAsType(source, R.id.txt_as_of_date1, "field 'txtAsOfDate1'", TextView.class);
    target.txtBeishu = Utils.findRequiredViewAsType(source, R.id.txt_beishu, "field 'txtBeishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStockSubscriptionActivity target = this.target;
    // Guards against a second call, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field lets the activity stop referencing views of the old layout.
    target.btnBack = null;
    target.txtTitle = null;
    target.txtStockCode = null;
    target.txtStockName = null;
    target.txtBalance = null;
    target.btnMoreStock = null;
    target.txtAsOfDate2 = null;
    target.txtMoneyTotal = null;
    target.txtPoundage = null;
    target.btnNext = null;
    target.btnRefresh = null;
    target.gridList = null;
    target.itemTxtStockNum = null;
    target.layTop = null;
    target.itemTxtStockPrice = null;
    target.layChoose = null;
    target.layChooseNum = null;
    target.imgLogo = null;
    target.txtSubMoney = null;
    target.txtAsOfDate1 = null;
    target.txtBeishu = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
