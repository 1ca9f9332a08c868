/*
 * Connects PhoneSettingActivity's annotated view fields and click handler to its layout. Each
 * required view is looked up by id and cast to its field's type. The back, code, bind and area
 * buttons each get a debouncing listener that forwards to target.onClick, and their views are kept
 * so unbind can detach those listeners. unbind nulls every field and can be called only once.
 */
package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class PhoneSettingActivity_ViewBinding implements Unbinder {
  private PhoneSettingActivity target;

  private View btnBackView;

  private View btnCodeView;

  private View btnBindView;

  private View btnAreaView;

  /**
   * Searches from the window's decor view, so the activity's content must be set before binding.
   */
  @UiThread
  public PhoneSettingActivity_ViewBinding(PhoneSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSettingActivity_ViewBinding(final PhoneSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception that names the field, instead
    // of a later null dereference.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing keeps a quick double tap on back from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.editNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_newPhone, "field 'editNewPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onClick'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", TextView.class);
    btnAreaView = view;
    // The area button only forwards to onClick; opening the pop happens there.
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
    PhoneSettingActivity target = this.target;
    // Clearing target first makes any second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtPhone = null;
    target.editNewPhone = null;
    target.editCode = null;
    target.btnCode = null;
    target.btnBind = null;
    target.btnArea = null;

    // The listeners capture target, so removing them stops the views from holding a reference back
    // to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    btnAreaView.setOnClickListener(null);
    btnAreaView = null;
  }
}
