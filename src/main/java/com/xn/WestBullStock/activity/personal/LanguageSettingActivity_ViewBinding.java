/*
 * Binds LanguageSettingActivity's annotated fields to views in the inflated layout and routes
 * clicks to its onClick. The constructor looks up each id in source, type-checks it and assigns it
 * to the activity field. For clickable ids it also installs a DebouncingOnClickListener that
 * forwards the view to onClick, and it keeps that view in a field of its own. unbind clears the
 * activity's fields and then uses those kept views to detach the listeners. It may be called once;
 * a second call throws.
 */
package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class LanguageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a repeat unbind is detected.
   */
  private LanguageSettingActivity target;

  /**
   * This field and the next four hold the btn_back, btn_simplified_choose, btn_traditional_choose,
   * btn_english_choose and txt_title_right views, in that order, so unbind can remove their
   * listeners.
   */
  private View view7f0900a8;

  private View view7f09014a;

  private View view7f090160;

  private View view7f0900e8;

  private View view7f090907;

  @UiThread
  public LanguageSettingActivity_ViewBinding(LanguageSettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSettingActivity_ViewBinding(final LanguageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks that the found view is an ImageView, naming the field if it is not.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick, which passes
    // the clicked view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Mark images get no listener; only the row layouts react to taps.
    target.imgSimplifiedChoose = Utils.findRequiredViewAsType(source, R.id.img_simplified_choose, "field 'imgSimplifiedChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_simplified_choose, "field 'btnSimplifiedChoose' and method 'onClick'");
    target.btnSimplifiedChoose = Utils.castView(view, R.id.btn_simplified_choose, "field 'btnSimplifiedChoose'", LinearLayout.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTraditionalChoose = Utils.findRequiredViewAsType(source, R.id.img_traditional_choose, "field 'imgTraditionalChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_traditional_choose, "field 'btnTraditionalChoose' and method 'onClick'");
    target.btnTraditionalChoose = Utils.castView(view, R.id.btn_traditional_choose, "field 'btnTraditionalChoose'", LinearLayout.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgEnglishChoose = Utils.findRequiredViewAsType(source, R.id.img_english_choose, "field 'imgEnglishChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_english_choose, "field 'btnEnglishChoose' and method 'onClick'");
    target.btnEnglishChoose = Utils.castView(view, R.id.btn_english_choose, "field 'btnEnglishChoose'", LinearLayout.class);
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    view7f090907 = view;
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
    LanguageSettingActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views.
    target.btnBack = null;
    target.imgSimplifiedChoose = null;
    target.btnSimplifiedChoose = null;
    target.imgTraditionalChoose = null;
    target.btnTraditionalChoose = null;
    target.imgEnglishChoose = null;
    target.btnEnglishChoose = null;
    target.txtTitle = null;
    target.txtTitleRight = null;

    // Listeners are removed through the views kept here, because the activity's own fields were
    // already nulled above.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f090907.setOnClickListener(null);
    view7f090907 = null;
  }
}
