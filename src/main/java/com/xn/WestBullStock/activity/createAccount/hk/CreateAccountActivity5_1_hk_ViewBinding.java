/*
 * Looks up each view of the CreateAccountActivity5_1_hk screen by resource id and stores it in the
 * matching activity field. For eight buttons it also installs a debounced click listener that
 * forwards to the activity's onClick. The constructor must run once the layout is in place,
 * because every lookup is required and a missing or wrongly typed view makes it throw. The binding
 * keeps the activity and each clickable view as its own state. unbind nulls every field it set on
 * the activity, detaches the listeners, drops its own references and may be called only once.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.SeekBarCustom;

public class CreateAccountActivity5_1_hk_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to reject a second call.
   */
  private CreateAccountActivity5_1_hk target;

  /**
   * Each of these eight view fields keeps a clickable view apart from the activity's field, so
   * unbind can still remove its listener after the activity fields have been nulled.
   */
  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnDemoView;

  private View btnDeleteType2View;

  private View btnDeleteType3View;

  private View btnAddTypeView;

  private View btnNextView;

  /**
   * Binds against the window's decor view, so ids are searched in the whole content the activity
   * has set; calling this before the layout is inflated makes the first required lookup throw.
   */
  @UiThread
  public CreateAccountActivity5_1_hk_ViewBinding(CreateAccountActivity5_1_hk target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly, so the same bindings can be applied to any view tree that
   * holds these ids.
   */
  @UiThread
  public CreateAccountActivity5_1_hk_ViewBinding(final CreateAccountActivity5_1_hk target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result long enough to cast it into
    // the activity field, keep it for unbind and attach the listener.
    View view;
    // The description string only feeds the exception message when the id is absent, naming the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks the found view's type and throws with a similar message if it is not an
    // ImageView.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a double tap does not run onClick twice; the clicked view is passed on so
    // onClick can tell the eight buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup fails unless the layout declares SeekBarCustom or a subclass of it under this id.
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
    target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txt_seek, "field 'txtSeek'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_demo, "field 'btnDemo' and method 'onClick'");
    target.btnDemo = Utils.castView(view, R.id.btn_demo, "field 'btnDemo'", TextView.class);
    btnDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
    target.checkType1 = Utils.findRequiredViewAsType(source, R.id.checkType1, "field 'checkType1'", CheckBox.class);
    target.txtCardNum = Utils.findRequiredViewAsType(source, R.id.txt_card_num, "field 'txtCardNum'", TextView.class);
    target.checkType2 = Utils.findRequiredViewAsType(source, R.id.checkType2, "field 'checkType2'", CheckBox.class);
    target.editType1 = Utils.findRequiredViewAsType(source, R.id.edit_type_1, "field 'editType1'", EditText.class);
    target.layType1 = Utils.findRequiredViewAsType(source, R.id.lay_type_1, "field 'layType1'", LinearLayout.class);
    target.editType2 = Utils.findRequiredViewAsType(source, R.id.edit_type_2, "field 'editType2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_type_2, "field 'btnDeleteType2' and method 'onClick'");
    target.btnDeleteType2 = Utils.castView(view, R.id.btn_delete_type_2, "field 'btnDeleteType2'", TextView.class);
    btnDeleteType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layType2 = Utils.findRequiredViewAsType(source, R.id.lay_type_2, "field 'layType2'", LinearLayout.class);
    target.editType3 = Utils.findRequiredViewAsType(source, R.id.edit_type_3, "field 'editType3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_type_3, "field 'btnDeleteType3' and method 'onClick'");
    target.btnDeleteType3 = Utils.castView(view, R.id.btn_delete_type_3, "field 'btnDeleteType3'", TextView.class);
    btnDeleteType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layType3 = Utils.findRequiredViewAsType(source, R.id.lay_type_3, "field 'layType3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_type, "field 'btnAddType' and method 'onClick'");
    target.btnAddType = Utils.castView(view, R.id.btn_add_type, "field 'btnAddType'", TextView.class);
    btnAddTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layCheckType2 = Utils.findRequiredViewAsType(source, R.id.lay_checkType_2, "field 'layCheckType2'", LinearLayout.class);
    target.checkType3 = Utils.findRequiredViewAsType(source, R.id.checkType3, "field 'checkType3'", CheckBox.class);
    target.checkType31 = Utils.findRequiredViewAsType(source, R.id.checkType31, "field 'checkType31'", CheckBox.class);
    target.checkType32 = Utils.findRequiredViewAsType(source, R.id.checkType32, "field 'checkType32'", CheckBox.class);
    target.editType32 = Utils.findRequiredViewAsType(source, R.id.edit_type_32, "field 'editType32'", EditText.class);
    target.layCheckType32 = Utils.findRequiredViewAsType(source, R.id.lay_checkType_32, "field 'layCheckType32'", LinearLayout.class);
    target.checkType33 = Utils.findRequiredViewAsType(source, R.id.checkType33, "field 'checkType33'", CheckBox.class);
    target.layCheckType3 = Utils.findRequiredViewAsType(source, R.id.lay_checkType_3, "field 'layCheckType3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // line2 and line3 are kept as plain View, so no cast is done and any view type with these ids
    // is accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  /**
   * Clears in a fixed order: first the activity reference, so a repeated call fails fast, then
   * every activity field set by the constructor, then each listener and saved view.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity5_1_hk target = this.target;
    // A second call throws here, before it could reach the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the activity keeps no reference to
    // the released views; a field added to the constructor needs a matching line in this list.
    target.btnBack = null;
    target.txtTitleMiddle = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.seek = null;
    target.txtSeek = null;
    target.editAddress = null;
    target.btnDemo = null;
    target.rvHomework = null;
    target.checkType1 = null;
    target.txtCardNum = null;
    target.checkType2 = null;
    target.editType1 = null;
    target.layType1 = null;
    target.editType2 = null;
    target.btnDeleteType2 = null;
    target.layType2 = null;
    target.editType3 = null;
    target.btnDeleteType3 = null;
    target.layType3 = null;
    target.btnAddType = null;
    target.layCheckType2 = null;
    target.checkType3 = null;
    target.checkType31 = null;
    target.checkType32 = null;
    target.editType32 = null;
    target.layCheckType32 = null;
    target.checkType33 = null;
    target.layCheckType3 = null;
    target.btnNext = null;
    target.line2 = null;
    target.line3 = null;

    // Removing the listener drops the anonymous class's hold on the activity, which the view would
    // otherwise keep alive through its captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnDemoView.setOnClickListener(null);
    btnDemoView = null;
    btnDeleteType2View.setOnClickListener(null);
    btnDeleteType2View = null;
    btnDeleteType3View.setOnClickListener(null);
    btnDeleteType3View = null;
    btnAddTypeView.setOnClickListener(null);
    btnAddTypeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
