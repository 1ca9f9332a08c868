/*
 * Connects AddNameDialog's annotated fields to the views in its window and routes clicks on both
 * buttons to its onClick; unbind reverses all of it.
 */
package com.xn.WestBullStock.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.xn.WestBullStock.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNameDialog_ViewBinding implements Unbinder {
  private AddNameDialog target;

  private View view7f0900e5;

  private View view7f090159;

  @UiThread
  public AddNameDialog_ViewBinding(AddNameDialog target) {
    // Looks up views under the dialog window's decor view, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNameDialog_ViewBinding(final AddNameDialog target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onClick'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    view7f0900e5 = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view7f090159 = view;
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
    AddNameDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.btnDismiss = null;
    target.btnSure = null;

    // Detaches the listeners so the views no longer call back into the dialog.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
