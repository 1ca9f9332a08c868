/*
 * Binds the views of one account-opening step's layout into the fields of CreateAccountActivity7
 * and sends clicks on five buttons to the activity's single onClick method. The constructor looks
 * up each view by id in a root view, casts it to the field's widget type and stores it on the
 * activity; for clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind reverses this once: it nulls every activity field, detaches the five listeners
 * and drops its own references. A second unbind, or any activity code that touches these fields
 * after unbind, fails.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.xn.WestBullStock.R;

/**
 * Keeps the activity only until unbind, plus the five views that got a listener, so unbind can
 * undo exactly what the constructor set up.
 */
public class CreateAccountActivity7_ViewBinding implements Unbinder {
  private CreateAccountActivity7 target;

  /**
   * References are kept only for views that got a click listener, because unbind has nothing else
   * to detach from the plain field lookups.
   */
  private View btnBackView;
  private View btnCloseView;
  private View btnKefuView;
  private View btnPreView;
  private View btnNextView;

  @UiThread
  public CreateAccountActivity7_ViewBinding(CreateAccountActivity7 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity7_ViewBinding(final CreateAccountActivity7 target, View source) {
    // A non-null target marks the binding as live, which unbind checks.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the root; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks the widget type, so a layout with a different widget under this id fails
    // here with IllegalStateException instead of a ClassCastException later.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its next pass, so a fast double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, so the activity must tell the buttons
        // apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used where no
    // listener is needed, so no View reference is kept.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.checkTop1 = Utils.findRequiredViewAsType(source, R.id.check_top_1, "field 'checkTop1'", CheckBox.class);
    target.checkTop2 = Utils.findRequiredViewAsType(source, R.id.check_top_2, "field 'checkTop2'", CheckBox.class);
    target.checkTop3 = Utils.findRequiredViewAsType(source, R.id.check_top_3, "field 'checkTop3'", CheckBox.class);
    // The numbered bottom groups each bind a checkbox, text fields and a container. Groups 2 to 5
    // add a number field, 6 and 7 have only a name, and 8 adds work, year and relation fields.
    target.checkBottom1 = Utils.findRequiredViewAsType(source, R.id.check_bottom_1, "field 'checkBottom1'", CheckBox.class);
    target.editName1 = Utils.findRequiredViewAsType(source, R.id.edit_name_1, "field 'editName1'", EditText.class);
    target.editRelation1 = Utils.findRequiredViewAsType(source, R.id.edit_relation_1, "field 'editRelation1'", EditText.class);
    target.layBottom1 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_1, "field 'layBottom1'", LinearLayout.class);
    target.checkBottom2 = Utils.findRequiredViewAsType(source, R.id.check_bottom_2, "field 'checkBottom2'", CheckBox.class);
    target.editName2 = Utils.findRequiredViewAsType(source, R.id.edit_name_2, "field 'editName2'", EditText.class);
    target.editNum2 = Utils.findRequiredViewAsType(source, R.id.edit_num_2, "field 'editNum2'", EditText.class);
    target.layBottom2 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_2, "field 'layBottom2'", LinearLayout.class);
    target.checkBottom3 = Utils.findRequiredViewAsType(source, R.id.check_bottom_3, "field 'checkBottom3'", CheckBox.class);
    target.editName3 = Utils.findRequiredViewAsType(source, R.id.edit_name_3, "field 'editName3'", EditText.class);
    target.editNum3 = Utils.findRequiredViewAsType(source, R.id.edit_num_3, "field 'editNum3'", EditText.class);
    target.layBottom3 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_3, "field 'layBottom3'", LinearLayout.class);
    // The lookups run strictly in order. If one id is missing, the throw leaves the earlier fields
    // and listeners already set on the activity.
    view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onClick'");
    target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", TextView.class);
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layRongzi = Utils.findRequiredViewAsType(source, R.id.lay_rongzi, "field 'layRongzi'", LinearLayout.class);
    target.editRelation2 = Utils.findRequiredViewAsType(source, R.id.edit_relation_2, "field 'editRelation2'", EditText.class);
    target.editRelation3 = Utils.findRequiredViewAsType(source, R.id.edit_relation_3, "field 'editRelation3'", EditText.class);
    target.checkBottom4 = Utils.findRequiredViewAsType(source, R.id.check_bottom_4, "field 'checkBottom4'", CheckBox.class);
    target.editName4 = Utils.findRequiredViewAsType(source, R.id.edit_name_4, "field 'editName4'", EditText.class);
    target.editNum4 = Utils.findRequiredViewAsType(source, R.id.edit_num_4, "field 'editNum4'", EditText.class);
    target.layBottom4 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_4, "field 'layBottom4'", LinearLayout.class);
    target.checkBottom5 = Utils.findRequiredViewAsType(source, R.id.check_bottom_5, "field 'checkBottom5'", CheckBox.class);
    target.editName5 = Utils.findRequiredViewAsType(source, R.id.edit_name_5, "field 'editName5'", EditText.class);
    target.editNum5 = Utils.findRequiredViewAsType(source, R.id.edit_num_5, "field 'editNum5'", EditText.class);
    target.layBottom5 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_5, "field 'layBottom5'", LinearLayout.class);
    target.checkBottom6 = Utils.findRequiredViewAsType(source, R.id.check_bottom_6, "field 'checkBottom6'", CheckBox.class);
    target.editName6 = Utils.findRequiredViewAsType(source, R.id.edit_name_6, "field 'editName6'", EditText.class);
    target.layBottom6 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_6, "field 'layBottom6'", LinearLayout.class);
    target.checkBottom7 = Utils.findRequiredViewAsType(source, R.id.check_bottom_7, "field 'checkBottom7'", CheckBox.class);
    target.editName7 = Utils.findRequiredViewAsType(source, R.id.edit_name_7, "field 'editName7'", EditText.class);
    target.layBottom7 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_7, "field 'layBottom7'", LinearLayout.class);
    target.checkBottom8 = Utils.findRequiredViewAsType(source, R.id.check_bottom_8, "field 'checkBottom8'", CheckBox.class);
    target.editName8 = Utils.findRequiredViewAsType(source, R.id.edit_name_8, "field 'editName8'", EditText.class);
    target.editWork8 = Utils.findRequiredViewAsType(source, R.id.edit_work_8, "field 'editWork8'", EditText.class);
    target.editYear8 = Utils.findRequiredViewAsType(source, R.id.edit_year_8, "field 'editYear8'", EditText.class);
    target.editRelation8 = Utils.findRequiredViewAsType(source, R.id.edit_relation_8, "field 'editRelation8'", EditText.class);
    target.layBottom8 = Utils.findRequiredViewAsType(source, R.id.lay_bottom_8, "field 'layBottom8'", LinearLayout.class);
    // Only the group view is bound, not its listeners, so any selection handling is left to the
    // activity.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the binding can be marked cleared before the activity fields
    // are nulled.
    CreateAccountActivity7 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that still reads these fields gets null.
    target.btnBack = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.radio1 = null;
    target.radio2 = null;
    target.checkTop1 = null;
    target.checkTop2 = null;
    target.checkTop3 = null;
    target.checkBottom1 = null;
    target.editName1 = null;
    target.editRelation1 = null;
    target.layBottom1 = null;
    target.checkBottom2 = null;
    target.editName2 = null;
    target.editNum2 = null;
    target.layBottom2 = null;
    target.checkBottom3 = null;
    target.editName3 = null;
    target.editNum3 = null;
    target.layBottom3 = null;
    target.btnPre = null;
    target.btnNext = null;
    target.layRongzi = null;
    target.editRelation2 = null;
    target.editRelation3 = null;
    target.checkBottom4 = null;
    target.editName4 = null;
    target.editNum4 = null;
    target.layBottom4 = null;
    target.checkBottom5 = null;
    target.editName5 = null;
    target.editNum5 = null;
    target.layBottom5 = null;
    target.checkBottom6 = null;
    target.editName6 = null;
    target.layBottom6 = null;
    target.checkBottom7 = null;
    target.editName7 = null;
    target.layBottom7 = null;
    target.checkBottom8 = null;
    target.editName8 = null;
    target.editWork8 = null;
    target.editYear8 = null;
    target.editRelation8 = null;
    target.layBottom8 = null;
    target.radioGroup = null;

    // Detaching the listeners removes the anonymous classes that capture target, so the views stop
    // holding the activity. Each view is then dropped from this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
