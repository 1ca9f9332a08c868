/*
 * Connects the activity's fields and click handlers to the inflated layout. The constructor looks
 * up each required view by id under a root view, casts it and assigns it to the activity field.
 * For back, more-stock, next and title-right it also installs a debouncing listener that forwards
 * to the activity's onClick. unbind nulls every field and removes those listeners, and a second
 * unbind throws.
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

public class ModifyNewStockSubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ModifyNewStockSubscriptionActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View btnBackView;

  private View btnMoreStockView;

  private View btnNextView;

  private View txtTitleRightView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required-view lookups fail.
   */
  @UiThread
  public ModifyNewStockSubscriptionActivity_ViewBinding(
      ModifyNewStockSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNewStockSubscriptionActivity_ViewBinding(
      final ModifyNewStockSubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView throws if the view is not an ImageView.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, then routes the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without handlers use findRequiredViewAsType, which combines the lookup and the cast in
    // one call.
    target.txtStockCode = Utils.findRequiredViewAsType(source, R.id.txt_stock_code, "field 'txtStockCode'", TextView.class);
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_stock, "field 'btnMoreStock' and method 'onClick'");
    target.btnMoreStock = Utils.castView(view, R.id.btn_more_stock, "field 'btnMoreStock'", TextView.class);
    btnMoreStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtAsOfDate2 = Utils.findRequiredViewAsType(source, R.id.txt_as_of_date2, "field 'txtAsOfDate2'", TextView.class);
    target.txtMoneyTotal = Utils.findRequiredViewAsType(source, R.id.txt_money_total, "field 'txtMoneyTotal'", TextView.class);
    target.txtPoundage = Utils.findRequiredViewAsType(source, R.id.txt_poundage, "field 'txtPoundage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    txtTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.itemTxtStockNum = Utils.findRequiredViewAsType(source, R.id.item_txt_stock_num, "field 'itemTxtStockNum'", TextView.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
    target.itemTxtStockPrice = Utils.findRequiredViewAsType(source, R.id.item_txt_stock_price, "field 'itemTxtStockPrice'", TextView.class);
    target.layChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'layChoose'", RelativeLayout.class);
    target.txtSubMoney = Utils.findRequiredViewAsType(source, R.id.txt_sub_money, "field 'txtSubMoney'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    target.txtAsOfDate1 = Utils.findRequiredViewAsType(source, R.id.txt_as_of_date1, "field 'txtAsOfDate1'", TextView.class);
    target.txtBeishu = Utils.findRequiredViewAsType(source, R.id.txt_beishu, "field 'txtBeishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNewStockSubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtStockCode = null;
    target.txtStockName = null;
    target.txtBalance = null;
    target.btnMoreStock = null;
    target.txtAsOfDate2 = null;
    target.txtMoneyTotal = null;
    target.txtPoundage = null;
    target.btnNext = null;
    target.txtTitleMiddle = null;
    target.txtTitleRight = null;
    target.itemTxtStockNum = null;
    target.layTop = null;
    target.itemTxtStockPrice = null;
    target.layChoose = null;
    target.txtSubMoney = null;
    target.imgLogo = null;
    target.txtTitleLeft = null;
    target.txtAsOfDate1 = null;
    target.txtBeishu = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMoreStockView.setOnClickListener(null);
    btnMoreStockView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txtTitleRightView.setOnClickListener(null);
    txtTitleRightView = null;
  }
}
