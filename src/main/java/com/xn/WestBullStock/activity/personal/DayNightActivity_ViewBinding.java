/*
 * Binds DayNightActivity's annotated fields to views under a root view and sends taps on back, the
 * three mode rows and save to the activity's onClick. The five clickable views are kept in fields,
 * so unbind can remove their listeners after the activity's references are nulled. Because the
 * binding looks up the save button by R.id.btn_save and assigns it to the field btn_save, the
 * names used here must match the activity's fields exactly.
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

public class DayNightActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value later means the bindings have already been
   * cleared.
   */
  private DayNightActivity target;

  private View viewBack;

  private View viewDayChoose;

  private View viewNightChoose;

  private View viewFollowSysChoose;

  private View viewSave;

  @UiThread
  public DayNightActivity_ViewBinding(DayNightActivity target) {
    // The decor view covers the whole window content, so every id below is searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayNightActivity_ViewBinding(final DayNightActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBack = view;
    // A debounced listener forwards to the shared onClick, which switches on the view id to pick
    // back, a mode, or save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each mode's check-mark image is bound without a listener; only the row around it reacts to
    // taps.
    target.imgDayChoose = Utils.findRequiredViewAsType(source, R.id.imgDayChoose, "field 'imgDayChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDayChoose, "field 'btnDayChoose' and method 'onClick'");
    target.btnDayChoose = Utils.castView(view, R.id.btnDayChoose, "field 'btnDayChoose'", LinearLayout.class);
    viewDayChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgNightChoose = Utils.findRequiredViewAsType(source, R.id.imgNightChoose, "field 'imgNightChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnNightChoose, "field 'btnNightChoose' and method 'onClick'");
    target.btnNightChoose = Utils.castView(view, R.id.btnNightChoose, "field 'btnNightChoose'", LinearLayout.class);
    viewNightChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgFollowSysChoose = Utils.findRequiredViewAsType(source, R.id.imgFollowSysChoose, "field 'imgFollowSysChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnFollowSysChoose, "field 'btnFollowSysChoose' and method 'onClick'");
    target.btnFollowSysChoose = Utils.castView(view, R.id.btnFollowSysChoose, "field 'btnFollowSysChoose'", LinearLayout.class);
    viewFollowSysChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id and the field share the underscore name btn_save, unlike the other fields.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayNightActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eight activity fields, so any later use of them in the activity throws.
    target.btnBack = null;
    target.imgDayChoose = null;
    target.btnDayChoose = null;
    target.imgNightChoose = null;
    target.btnNightChoose = null;
    target.imgFollowSysChoose = null;
    target.btnFollowSysChoose = null;
    target.btn_save = null;

    // Clears every listener so the views stop referencing the activity through target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDayChoose.setOnClickListener(null);
    viewDayChoose = null;
    viewNightChoose.setOnClickListener(null);
    viewNightChoose = null;
    viewFollowSysChoose.setOnClickListener(null);
    viewFollowSysChoose = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
