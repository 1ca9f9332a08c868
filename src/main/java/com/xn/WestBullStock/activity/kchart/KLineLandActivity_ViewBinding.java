/*
 * Wires the landscape chart activity's fields to the views in its window, and routes clicks on the
 * back, edit and setting views to the activity's single onClick. The constructor looks up each
 * view by id and casts it to the field's type, failing at once if a required view is absent.
 * unbind sets every field to null, removes the three click listeners and clears the target, so a
 * binding serves one bind and one unbind.
 */
package com.xn.WestBullStock.activity.kchart;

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

import com.github.zaldavex.kchartlib.chart.KChartLandTabView;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.NoScrollViewPager2;

/**
 * Holds the activity from construction until unbind.
 */
public class KLineLandActivity_ViewBinding implements Unbinder {
  private KLineLandActivity target;

  /**
   * This and the two following fields keep the clickable views so unbind can detach their
   * listeners.
   */
  private View view2131297191;

  private View view2131297425;

  private View view2131297454;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  @UiThread
  public KLineLandActivity_ViewBinding(KLineLandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineLandActivity_ViewBinding(final KLineLandActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, stored for unbind, cast into
    // the field and given a listener.
    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    target.tradeStatus = Utils.findRequiredViewAsType(source, R.id.tradeStatus, "field 'tradeStatus'", TextView.class);
    target.tv_trade_time = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tv_trade_time'", TextView.class);
    target.txtLast = Utils.findRequiredViewAsType(source, R.id.txtLast, "field 'txtLast'", TextView.class);
    target.txtPriceChange = Utils.findRequiredViewAsType(source, R.id.txtPriceChange, "field 'txtPriceChange'", TextView.class);
    target.txtPriceChangeRate = Utils.findRequiredViewAsType(source, R.id.txtPriceChangeRate, "field 'txtPriceChangeRate'", TextView.class);
    target.txtHigh = Utils.findRequiredViewAsType(source, R.id.txtHigh, "field 'txtHigh'", TextView.class);
    target.txtLow = Utils.findRequiredViewAsType(source, R.id.txtLow, "field 'txtLow'", TextView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.txtOpen, "field 'txtOpen'", TextView.class);
    target.txtClose = Utils.findRequiredViewAsType(source, R.id.txtClose, "field 'txtClose'", TextView.class);
    target.txtVolume = Utils.findRequiredViewAsType(source, R.id.txtVolume, "field 'txtVolume'", TextView.class);
    target.txtTurnOver = Utils.findRequiredViewAsType(source, R.id.txtPE, "field 'txtTurnOver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297191 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's onClick can tell back, edit and
        // setting apart by id.
        target.onClick(p0);
      }
    });
    // The radio buttons, radio group, pager and tab view are bound here without any listener.
    target.radioFen = Utils.findRequiredViewAsType(source, R.id.radioFen, "field 'radioFen'", RadioButton.class);
    target.radioRi = Utils.findRequiredViewAsType(source, R.id.radioRi, "field 'radioRi'", RadioButton.class);
    target.radioFiveRi = Utils.findRequiredViewAsType(source, R.id.radioFiveRi, "field 'radioFiveRi'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radioWeek, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radioMonth, "field 'radioMonth'", RadioButton.class);
    target.radioJi = Utils.findRequiredViewAsType(source, R.id.radioJi, "field 'radioJi'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.radioYear, "field 'radioYear'", RadioButton.class);
    target.radioOneMinute = Utils.findRequiredViewAsType(source, R.id.radioOneMinute, "field 'radioOneMinute'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rgLandTopTab, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager2.class);
    target.radioThreeMinute = Utils.findRequiredViewAsType(source, R.id.radioThreeMinute, "field 'radioThreeMinute'", RadioButton.class);
    target.radioFiveMinute = Utils.findRequiredViewAsType(source, R.id.radioFiveMinute, "field 'radioFiveMinute'", RadioButton.class);
    target.radioFifteenMinute = Utils.findRequiredViewAsType(source, R.id.radioFifteenMinute, "field 'radioFifteenMinute'", RadioButton.class);
    target.radioThirtyMinute = Utils.findRequiredViewAsType(source, R.id.radioThirtyMinute, "field 'radioThirtyMinute'", RadioButton.class);
    target.radioOneHour = Utils.findRequiredViewAsType(source, R.id.radioOneHour, "field 'radioOneHour'", RadioButton.class);
    target.radioTwoHour = Utils.findRequiredViewAsType(source, R.id.radioTwoHour, "field 'radioTwoHour'", RadioButton.class);
    target.radioFourHour = Utils.findRequiredViewAsType(source, R.id.radioFourHour, "field 'radioFourHour'", RadioButton.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", KChartLandTabView.class);
    // The edit view follows the same find, store, cast and listen steps as the back view.
    view = Utils.findRequiredView(source, R.id.llEdit, "field 'llEdit' and method 'onClick'");
    target.llEdit = Utils.castView(view, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The setting view follows the same steps and also forwards to onClick.
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    view2131297454 = view;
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
    KLineLandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call throws instead of running a
    // second time.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.txtName = null;
    target.txtCode = null;
    target.tradeStatus = null;
    target.tv_trade_time = null;
    target.txtLast = null;
    target.txtPriceChange = null;
    target.txtPriceChangeRate = null;
    target.txtHigh = null;
    target.txtLow = null;
    target.txtOpen = null;
    target.txtClose = null;
    target.txtVolume = null;
    target.txtTurnOver = null;
    target.ivBack = null;
    target.radioFen = null;
    target.radioRi = null;
    target.radioFiveRi = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioJi = null;
    target.radioYear = null;
    target.radioOneMinute = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.radioThreeMinute = null;
    target.radioFiveMinute = null;
    target.radioFifteenMinute = null;
    target.radioThirtyMinute = null;
    target.radioOneHour = null;
    target.radioTwoHour = null;
    target.radioFourHour = null;
    target.tabView = null;
    target.llEdit = null;
    target.llSetting = null;

    // Listeners are removed because each anonymous listener keeps a reference to the activity.
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
