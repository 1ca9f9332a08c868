/*
 * Connects an IndustryDetailActivity to its layout. The constructor finds each annotated view by
 * id under a root and casts it into the activity field. On four views (back, refresh, price,
 * zhangdie) it also installs a debounced listener that calls the activity's onClick. Those four
 * views are kept here so unbind can remove their listeners after nulling the activity's fields.
 * Any missing id or wrong view type throws during construction, and unbind works once.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.NoScrollViewPager;

public class IndustryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private IndustryDetailActivity target;

  /**
   * This and the next three fields hold the click-bound views so unbind can remove their
   * listeners.
   */
  private View btnBackView;

  private View btnRefreshView;

  private View btnPriceView;

  private View btnZhangdieView;

  /**
   * Searches the whole window through its decor view, so the content view must already be set.
   */
  @UiThread
  public IndustryDetailActivity_ViewBinding(IndustryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryDetailActivity_ViewBinding(final IndustryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first, so the same View serves as the cast field, the listener host, and the
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShoupanTime = Utils.findRequiredViewAsType(source, R.id.txt_shoupan_time, "field 'txtShoupanTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radioFen = Utils.findRequiredViewAsType(source, R.id.radio_fen, "field 'radioFen'", RadioButton.class);
    target.radioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'radioRi'", RadioButton.class);
    target.radioFiveRi = Utils.findRequiredViewAsType(source, R.id.radio_five_ri, "field 'radioFiveRi'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioJi = Utils.findRequiredViewAsType(source, R.id.radio_ji, "field 'radioJi'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    // radioOne is only a field here, with no click listener, matching its absence from the
    // activity's @OnClick list.
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The pager is cast to NoScrollViewPager, so the layout must use that class under this id or
    // the cast throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    // btnPrice and btnZhangdie are RelativeLayouts bound for clicks. Their ImageViews, imgPrice
    // and imgZhangdie, are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onClick'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", RelativeLayout.class);
    btnPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", RelativeLayout.class);
    btnZhangdieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", SmartRefreshLayout.class);
  }

  /**
   * Releases the activity's views and the listeners. Calling it again throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndustryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all nineteen fields set in the constructor, so the activity keeps no view references
    // from this binding.
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShoupanTime = null;
    target.btnRefresh = null;
    target.radioFen = null;
    target.radioRi = null;
    target.radioFiveRi = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioJi = null;
    target.radioYear = null;
    target.radioOne = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.imgPrice = null;
    target.btnPrice = null;
    target.imgZhangdie = null;
    target.btnZhangdie = null;
    target.refreshList = null;

    // Listeners come off through the held views, since the activity fields were just nulled. This
    // also drops each anonymous listener's captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnPriceView.setOnClickListener(null);
    btnPriceView = null;
    btnZhangdieView.setOnClickListener(null);
    btnZhangdieView = null;
  }
}
