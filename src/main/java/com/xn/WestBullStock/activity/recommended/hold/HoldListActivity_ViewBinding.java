/*
 * Binds the HoldListActivity layout's views to that activity's fields and sends clicks on the back
 * button, the search button and the three sortable header texts to its onClick. Each view is found
 * by id under a root view, type-checked and stored on the activity. Clickable views also get a
 * debouncing listener and are kept here so unbind can remove it. unbind may run only once;
 * afterwards the activity's view fields are null.
 */
package com.xn.WestBullStock.activity.recommended.hold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class HoldListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a repeated unbind is detected.
   */
  private HoldListActivity target;

  /**
   * The kept views hold the back button, the search button and the three headers. Only unbind
   * reads them.
   */
  private View view2131296424;

  private View view2131296573;

  private View view2131298033;

  private View view2131298090;

  private View view2131298092;

  /**
   * Searches the window's decor view, so this works only after the activity's content view is in
   * place. A missing required id throws.
   */
  @UiThread
  public HoldListActivity_ViewBinding(HoldListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldListActivity_ViewBinding(final HoldListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The header text is clickable and drives sorting. Its arrow image, bound next, gets no
    // listener and only changes icon from the activity's code.
    view = Utils.findRequiredView(source, R.id.tv_hold_money, "field 'tv_hold_money' and method 'onClick'");
    target.tv_hold_money = Utils.castView(view, R.id.tv_hold_money, "field 'tv_hold_money'", TextView.class);
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHoldMoney = Utils.findRequiredViewAsType(source, R.id.img_hold_money, "field 'imgHoldMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_change, "field 'tvMoneyChange' and method 'onClick'");
    target.tvMoneyChange = Utils.castView(view, R.id.tv_money_change, "field 'tvMoneyChange'", TextView.class);
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'imgChange'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_change_ratio, "field 'tvMoneyChangeRatio' and method 'onClick'");
    target.tvMoneyChangeRatio = Utils.castView(view, R.id.tv_money_change_ratio, "field 'tvMoneyChangeRatio'", TextView.class);
    view2131298092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgChangeRatio = Utils.findRequiredViewAsType(source, R.id.img_change_ratio, "field 'imgChangeRatio'", ImageView.class);
    // The list and refresh layout get no listener here; the activity sets up their adapter and
    // refresh callbacks.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // btnRefresh is bound last but gets the same click handling as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btnRefresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it clears the activity's fields, then detaches each kept
   * listener so none can call onClick on the released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HoldListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tvName = null;
    target.tv_hold_money = null;
    target.imgHoldMoney = null;
    target.tvMoneyChange = null;
    target.imgChange = null;
    target.tvMoneyChangeRatio = null;
    target.imgChangeRatio = null;
    target.rvList = null;
    target.mRefreshLayout = null;
    target.btnRefresh = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
  }
}
