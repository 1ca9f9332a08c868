/*
 * Binds CreateAccountActivity3's view fields to views found under a root view and sends clicks on
 * seven of them to the activity's single onClick method; unbind reverses this. The one-argument
 * constructor uses the window's decor view as that root, so the activity's layout must already be
 * set when it runs. The constructor must run before unbind. unbind works only once: it clears
 * target, and a second call throws.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class CreateAccountActivity3_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as cleared.
   */
  private CreateAccountActivity3 target;

  /**
   * The clickable views are also kept here, apart from the target's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View viewBtnBack;

  private View viewBtnClose;

  private View viewBtnKefu;

  private View viewBtnCardFront;

  private View viewBtnCardBack;

  private View viewBtnPre;

  private View viewBtnNext;

  @UiThread
  public CreateAccountActivity3_ViewBinding(CreateAccountActivity3 target) {
    // The search covers the whole window, so a lookup fails if setContentView has not yet placed
    // these IDs in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity3_ViewBinding(final CreateAccountActivity3 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the ID is missing, and this description string names the field
    // and method in that error. The same string appears in each similar step below.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The listener captures the final target parameter, so each bound view refers to the activity
    // until unbind removes it; DebouncingOnClickListener filters rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    viewBtnKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_front, "field 'btnCardFront' and method 'onClick'");
    target.btnCardFront = Utils.castView(view, R.id.btn_card_front, "field 'btnCardFront'", ImageView.class);
    viewBtnCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_back, "field 'btnCardBack' and method 'onClick'");
    target.btnCardBack = Utils.castView(view, R.id.btn_card_back, "field 'btnCardBack'", ImageView.class);
    viewBtnCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra field is kept
    // because unbind has no listener to remove from them.
    target.imgCardTest = Utils.findRequiredViewAsType(source, R.id.img_card_test, "field 'imgCardTest'", ImageView.class);
    // The class argument must be the view's real class or a supertype of it, and it must match the
    // field's declared type in the activity; changing one means changing the other.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.txtMing = Utils.findRequiredViewAsType(source, R.id.txt_ming, "field 'txtMing'", TextView.class);
    target.editMing = Utils.findRequiredViewAsType(source, R.id.edit_ming, "field 'editMing'", TextView.class);
    target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'editCardNum'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", TextView.class);
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onClick'");
    target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", TextView.class);
    viewBtnPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtChange1 = Utils.findRequiredViewAsType(source, R.id.txt_change1, "field 'txtChange1'", TextView.class);
    target.txtChange2 = Utils.findRequiredViewAsType(source, R.id.txt_change2, "field 'txtChange2'", TextView.class);
    // These three fields are typed EditText, so the views at these IDs must be EditText or a
    // subclass.
    target.editEngAddress = Utils.findRequiredViewAsType(source, R.id.edit_eng_address, "field 'editEngAddress'", EditText.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.editPyXing = Utils.findRequiredViewAsType(source, R.id.edit_py_xing, "field 'editPyXing'", EditText.class);
    target.editPyMing = Utils.findRequiredViewAsType(source, R.id.edit_py_ming, "field 'editPyMing'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity3 target = this.target;
    // A second unbind, or one after a failed bind, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call sees the binding as already released.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.btnBack = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.btnCardFront = null;
    target.btnCardBack = null;
    target.imgCardTest = null;
    target.editName = null;
    target.txtMing = null;
    target.editMing = null;
    target.editCardNum = null;
    target.editAddress = null;
    target.layAddress = null;
    target.btnPre = null;
    target.btnNext = null;
    target.txtChange1 = null;
    target.txtChange2 = null;
    target.editEngAddress = null;
    target.layBottom = null;
    target.editPyXing = null;
    target.editPyMing = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, then the saved view reference is dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnKefu.setOnClickListener(null);
    viewBtnKefu = null;
    viewBtnCardFront.setOnClickListener(null);
    viewBtnCardFront = null;
    viewBtnCardBack.setOnClickListener(null);
    viewBtnCardBack = null;
    viewBtnPre.setOnClickListener(null);
    viewBtnPre = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
