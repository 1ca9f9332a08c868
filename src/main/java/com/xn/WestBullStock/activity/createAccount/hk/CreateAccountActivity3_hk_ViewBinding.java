/*
 * Wires the views of the CreateAccountActivity3_hk layout into that activity's fields and sends
 * taps on eight of them to its single onClick method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * raw view in a private field and attaches a debouncing listener. unbind later reverses this: it
 * clears the activity's fields, detaches the listeners and drops the saved views, and it may run
 * only once per binding.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import android.view.View;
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
import com.xn.WestBullStock.view.SeekBarCustom;

public class CreateAccountActivity3_hk_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CreateAccountActivity3_hk target;

  /**
   * Each saved view here carries a click listener that captures target, so unbind needs these
   * references to remove those listeners.
   */
  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnCardFrontView;

  private View btnCardBackView;

  private View txtDateView;

  private View btnPreView;

  private View btnNextView;

  /**
   * Binds against the activity's decor view, so it must run after the content view is set;
   * otherwise the required lookups below fail.
   */
  @UiThread
  public CreateAccountActivity3_hk_ViewBinding(CreateAccountActivity3_hk target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id makes ButterKnife throw an IllegalStateException
   * whose message uses the quoted description, and a view of the wrong class fails in castView.
   * Binding stops at the first failure, and fields assigned before it stay assigned.
   */
  @UiThread
  public CreateAccountActivity3_hk_ViewBinding(final CreateAccountActivity3_hk target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is found once as a plain View, then cast for the field and reused for the
    // listener, so the field and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat taps. All eight listeners call the same
    // target.onClick, which must tell the views apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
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
    // seek must be the app's SeekBarCustom; if the layout has another class at this id, the typed
    // lookup fails.
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
    target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txt_seek, "field 'txtSeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_card_front, "field 'btnCardFront' and method 'onClick'");
    target.btnCardFront = Utils.castView(view, R.id.btn_card_front, "field 'btnCardFront'", ImageView.class);
    btnCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChange1 = Utils.findRequiredViewAsType(source, R.id.txt_change1, "field 'txtChange1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_card_back, "field 'btnCardBack' and method 'onClick'");
    target.btnCardBack = Utils.castView(view, R.id.btn_card_back, "field 'btnCardBack'", ImageView.class);
    btnCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChange2 = Utils.findRequiredViewAsType(source, R.id.txt_change2, "field 'txtChange2'", TextView.class);
    target.imgCardTest = Utils.findRequiredViewAsType(source, R.id.img_card_test, "field 'imgCardTest'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtXing = Utils.findRequiredViewAsType(source, R.id.txt_xing, "field 'txtXing'", TextView.class);
    target.editXing = Utils.findRequiredViewAsType(source, R.id.edit_xing, "field 'editXing'", EditText.class);
    target.txtMing = Utils.findRequiredViewAsType(source, R.id.txt_ming, "field 'txtMing'", TextView.class);
    target.editMing = Utils.findRequiredViewAsType(source, R.id.edit_ming, "field 'editMing'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.laySex = Utils.findRequiredViewAsType(source, R.id.lay_sex, "field 'laySex'", LinearLayout.class);
    target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'editCardNum'", EditText.class);
    // txtDate is a TextView but is also clickable, so it is handled like the buttons: its view is
    // saved and it gets a listener.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txt_date, "field 'txtDate'", TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layDate = Utils.findRequiredViewAsType(source, R.id.lay_date, "field 'layDate'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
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
    // Each lookup searches source directly, so radioGroup being bound after radio1 and radio2 has
    // no effect on them.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity3_hk target = this.target;
    // A second call finds target already null and throws instead of running again, since the saved
    // views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so if a later step throws, a retry still reports the
    // bindings as cleared.
    this.target = null;

    // Nulls every field the constructor set, so the activity stops referring to views from a
    // discarded hierarchy.
    target.btnBack = null;
    target.txtTitleMiddle = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.seek = null;
    target.txtSeek = null;
    target.btnCardFront = null;
    target.txtChange1 = null;
    target.btnCardBack = null;
    target.txtChange2 = null;
    target.imgCardTest = null;
    target.editName = null;
    target.txtXing = null;
    target.editXing = null;
    target.txtMing = null;
    target.editMing = null;
    target.radio1 = null;
    target.radio2 = null;
    target.laySex = null;
    target.editCardNum = null;
    target.txtDate = null;
    target.layDate = null;
    target.layBottom = null;
    target.btnPre = null;
    target.btnNext = null;
    target.radioGroup = null;

    // Removing each listener breaks the view-to-activity link created by the anonymous listeners;
    // nulling the saved view then drops this binding's own reference.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnCardFrontView.setOnClickListener(null);
    btnCardFrontView = null;
    btnCardBackView.setOnClickListener(null);
    btnCardBackView = null;
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
