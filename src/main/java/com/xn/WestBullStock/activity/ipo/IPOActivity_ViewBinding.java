/*
 * Connects an IPOActivity to its layout views and its three click handlers, and later undoes both.
 * The one-argument constructor binds against the window's decor view. The two-argument one looks
 * up each view by id and stores it in the activity field. For the back, record and date buttons it
 * also keeps the view and sets a debouncing listener that calls onClick. unbind clears the fields,
 * then removes those three listeners, and may run only once.
 */
package com.xn.WestBullStock.activity.ipo;

import android.view.View;
import android.widget.ImageView;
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
import com.youth.banner.Banner;

public class IPOActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IPOActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View btnBackView;
  private View btnSubRecordView;
  private View btnStockDateView;

  @UiThread
  public IPOActivity_ViewBinding(IPOActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IPOActivity_ViewBinding(final IPOActivity target, View source) {
    this.target = target;

    View view;
    // Views that also carry a click handler are found as plain View and then cast to the field
    // type, so one lookup serves both the field and the listener. A missing id or a wrong class
    // throws.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops taps that follow a previous one immediately and forwards the
    // rest to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_sub_record, "field 'btnSubRecord' and method 'onClick'");
    target.btnSubRecord = Utils.castView(view, R.id.btn_sub_record, "field 'btnSubRecord'", TextView.class);
    btnSubRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stock_date, "field 'btnStockDate' and method 'onClick'");
    target.btnStockDate = Utils.castView(view, R.id.btn_stock_date, "field 'btnStockDate'", TextView.class);
    btnStockDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio_4, "field 'radio4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollView'", CustomViewpager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPOActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.mBanner = null;
    target.btnSubRecord = null;
    target.btnStockDate = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radioGroup = null;
    target.scrollView = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops a later tap from calling onClick on an activity whose fields
    // are now null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubRecordView.setOnClickListener(null);
    btnSubRecordView = null;
    btnStockDateView.setOnClickListener(null);
    btnStockDateView = null;
  }
}
