/*
 * Binds the QuJianActivity layout to its fields: the header, the five window radio buttons and
 * their group, the price and change-sort buttons with their icons, the list, the refresh layout
 * and the sort label. Back, price and change-sort clicks all go to the activity's single onClick.
 * Each lookup fails at once if the layout lacks the id. unbind nulls the fields, detaches the
 * three listeners and throws if called twice.
 */
package com.xn.WestBullStock.activity.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class QuJianActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which also serves as the bound flag: unbind sets it to null.
   */
  private QuJianActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnPriceView;

  private View btnZhangdieView;

  @UiThread
  public QuJianActivity_ViewBinding(QuJianActivity target) {
    // Searches the decor view, so the activity's content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuJianActivity_ViewBinding(final QuJianActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped first, so the same reference can be cast into the
    // field and also kept for unbind.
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
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onClick'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", RelativeLayout.class);
    btnPriceView = view;
    // Price taps reach onClick, which flips the price sort and reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", RelativeLayout.class);
    btnZhangdieView = view;
    // Change-sort taps reach onClick, which opens the sort popup only if it already exists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout must be bound before the activity sets up its adapter and
    // refresh listeners.
    target.hangyeList = Utils.findRequiredViewAsType(source, R.id.hangye_list, "field 'hangyeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The sort popup callback in the activity writes to this label, so binding must finish before
    // any sort choice.
    target.txtSortName = Utils.findRequiredViewAsType(source, R.id.txt_sort_name, "field 'txtSortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuJianActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.radioGroup = null;
    target.imgPrice = null;
    target.btnPrice = null;
    target.imgZhangdie = null;
    target.btnZhangdie = null;
    target.hangyeList = null;
    target.mRefreshLayout = null;
    target.txtSortName = null;

    // Detaching the listeners stops late clicks from reaching onClick after the activity's fields
    // are null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnPriceView.setOnClickListener(null);
    btnPriceView = null;
    btnZhangdieView.setOnClickListener(null);
    btnZhangdieView = null;
  }
}
