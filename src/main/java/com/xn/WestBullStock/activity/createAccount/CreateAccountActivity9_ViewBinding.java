/*
 * Connects CreateAccountActivity9 to its inflated layout by looking up each required view by id
 * and storing it into the matching activity field. Five of those views, btnBack, btnClose,
 * btnKefu, btnPre and btnNext, also get a click listener that forwards to the activity's single
 * onClick(View). The constructor runs the lookups in a fixed sequence and stops at the first id
 * that is missing or of the wrong type. unbind later nulls every field it assigned and detaches
 * the five listeners, using its own saved references to those views.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.SeekBarCustom;

/**
 * Holds the bound activity plus the five clickable views, so that unbind can reach the listeners
 * even after the activity's fields have been cleared.
 */
public class CreateAccountActivity9_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value means the bindings are
   * already released, and a second unbind then throws.
   */
  private CreateAccountActivity9 target;

  /**
   * The raw View for each clickable button is kept here as well as in the activity field, because
   * unbind nulls the activity field before it removes the listener.
   */
  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnPreView;

  private View btnNextView;

  /**
   * Uses the window's decor view as the lookup root, so this must run after the activity has set
   * its content view; otherwise the first required lookup, btnBack, fails.
   */
  @UiThread
  public CreateAccountActivity9_ViewBinding(CreateAccountActivity9 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; each lookup below is required, so any
   * missing id or wrong widget type aborts binding with an exception naming the field.
   */
  @UiThread
  public CreateAccountActivity9_ViewBinding(final CreateAccountActivity9 target, View source) {
    this.target = target;

    // One local is reused for every clickable view; it is assigned before each listener is
    // attached and then copied into the matching saved-view field.
    View view;
    // The description string only appears in the exception message when the id is not found, and
    // it names both the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a rapid double tap on any of these bound buttons reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same activity method, which must tell them apart by
        // view id; p0 is the clicked view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btnKefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check boxes get only field binding and no listener here, so any reaction to their state
    // has to be set up by the activity itself.
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", CheckBox.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", CheckBox.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", CheckBox.class);
    target.check6 = Utils.findRequiredViewAsType(source, R.id.check6, "field 'check6'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnPre, "field 'btnPre' and method 'onClick'");
    target.btnPre = Utils.castView(view, R.id.btnPre, "field 'btnPre'", TextView.class);
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings follow; a mismatch between the layout's widget class and the class
    // given here makes the cast fail at bind time, not at first use.
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
    target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txtSeek, "field 'txtSeek'", TextView.class);
    // The edit fields are requested as TextView, so a layout that uses a subclass such as EditText
    // still passes the cast.
    target.editName1 = Utils.findRequiredViewAsType(source, R.id.editName1, "field 'editName1'", TextView.class);
    target.editNum1 = Utils.findRequiredViewAsType(source, R.id.editNum1, "field 'editNum1'", TextView.class);
    target.layAct1 = Utils.findRequiredViewAsType(source, R.id.layAct1, "field 'layAct1'", LinearLayout.class);
    target.editName2 = Utils.findRequiredViewAsType(source, R.id.editName2, "field 'editName2'", TextView.class);
    target.editNum2 = Utils.findRequiredViewAsType(source, R.id.editNum2, "field 'editNum2'", TextView.class);
    target.layAct2 = Utils.findRequiredViewAsType(source, R.id.layAct2, "field 'layAct2'", LinearLayout.class);
    target.check7 = Utils.findRequiredViewAsType(source, R.id.check7, "field 'check7'", CheckBox.class);
    target.txtContent1 = Utils.findRequiredViewAsType(source, R.id.txtContent1, "field 'txtContent1'", TextView.class);
    target.txtContent2 = Utils.findRequiredViewAsType(source, R.id.txtContent2, "field 'txtContent2'", TextView.class);
    target.txtContent3 = Utils.findRequiredViewAsType(source, R.id.txtContent3, "field 'txtContent3'", TextView.class);
    target.txtContent4 = Utils.findRequiredViewAsType(source, R.id.txtContent4, "field 'txtContent4'", TextView.class);
    target.txtContent5 = Utils.findRequiredViewAsType(source, R.id.txtContent5, "field 'txtContent5'", TextView.class);
    target.txtContent6 = Utils.findRequiredViewAsType(source, R.id.txtContent6, "field 'txtContent6'", TextView.class);
    target.txtContent7 = Utils.findRequiredViewAsType(source, R.id.txtContent7, "field 'txtContent7'", TextView.class);
    target.editRelation2 = Utils.findRequiredViewAsType(source, R.id.editRelation2, "field 'editRelation2'", TextView.class);
    target.editName3 = Utils.findRequiredViewAsType(source, R.id.editName3, "field 'editName3'", TextView.class);
    target.editNum3 = Utils.findRequiredViewAsType(source, R.id.editNum3, "field 'editNum3'", TextView.class);
    target.editRelation3 = Utils.findRequiredViewAsType(source, R.id.editRelation3, "field 'editRelation3'", TextView.class);
    target.layAct3 = Utils.findRequiredViewAsType(source, R.id.layAct3, "field 'layAct3'", LinearLayout.class);
    target.editName4 = Utils.findRequiredViewAsType(source, R.id.editName4, "field 'editName4'", TextView.class);
    target.editNum4 = Utils.findRequiredViewAsType(source, R.id.editNum4, "field 'editNum4'", TextView.class);
    target.layAct4 = Utils.findRequiredViewAsType(source, R.id.layAct4, "field 'layAct4'", LinearLayout.class);
    target.editName5 = Utils.findRequiredViewAsType(source, R.id.editName5, "field 'editName5'", TextView.class);
    target.editNum5 = Utils.findRequiredViewAsType(source, R.id.editNum5, "field 'editNum5'", TextView.class);
    target.layAct5 = Utils.findRequiredViewAsType(source, R.id.layAct5, "field 'layAct5'", LinearLayout.class);
    target.editName6 = Utils.findRequiredViewAsType(source, R.id.editName6, "field 'editName6'", TextView.class);
    target.layAct6 = Utils.findRequiredViewAsType(source, R.id.layAct6, "field 'layAct6'", LinearLayout.class);
    target.check8 = Utils.findRequiredViewAsType(source, R.id.check8, "field 'check8'", CheckBox.class);
    target.txtContent8 = Utils.findRequiredViewAsType(source, R.id.txtContent8, "field 'txtContent8'", TextView.class);
    target.editName7 = Utils.findRequiredViewAsType(source, R.id.editName7, "field 'editName7'", TextView.class);
    target.layAct7 = Utils.findRequiredViewAsType(source, R.id.layAct7, "field 'layAct7'", LinearLayout.class);
    target.check9 = Utils.findRequiredViewAsType(source, R.id.check9, "field 'check9'", CheckBox.class);
    target.txtContent9 = Utils.findRequiredViewAsType(source, R.id.txtContent9, "field 'txtContent9'", TextView.class);
    target.editName8 = Utils.findRequiredViewAsType(source, R.id.editName8, "field 'editName8'", TextView.class);
    target.editWork8 = Utils.findRequiredViewAsType(source, R.id.editWork8, "field 'editWork8'", TextView.class);
    target.editYear8 = Utils.findRequiredViewAsType(source, R.id.editYear8, "field 'editYear8'", TextView.class);
    target.editRelation8 = Utils.findRequiredViewAsType(source, R.id.editRelation8, "field 'editRelation8'", TextView.class);
    target.layAct8 = Utils.findRequiredViewAsType(source, R.id.layAct8, "field 'layAct8'", LinearLayout.class);
    target.check10 = Utils.findRequiredViewAsType(source, R.id.check10, "field 'check10'", CheckBox.class);
    target.txtContent10 = Utils.findRequiredViewAsType(source, R.id.txtContent10, "field 'txtContent10'", TextView.class);
    target.check11 = Utils.findRequiredViewAsType(source, R.id.check11, "field 'check11'", CheckBox.class);
    target.txtContent11 = Utils.findRequiredViewAsType(source, R.id.txtContent11, "field 'txtContent11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity9 target = this.target;
    // Guards against double release; the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding stops referencing the activity even if a
    // later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so any later access to
    // these fields in the activity hits null.
    target.btnBack = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.check6 = null;
    target.btnPre = null;
    target.btnNext = null;
    target.txtTitleMiddle = null;
    target.seek = null;
    target.txtSeek = null;
    target.editName1 = null;
    target.editNum1 = null;
    target.layAct1 = null;
    target.editName2 = null;
    target.editNum2 = null;
    target.layAct2 = null;
    target.check7 = null;
    target.txtContent1 = null;
    target.txtContent2 = null;
    target.txtContent3 = null;
    target.txtContent4 = null;
    target.txtContent5 = null;
    target.txtContent6 = null;
    target.txtContent7 = null;
    target.editRelation2 = null;
    target.editName3 = null;
    target.editNum3 = null;
    target.editRelation3 = null;
    target.layAct3 = null;
    target.editName4 = null;
    target.editNum4 = null;
    target.layAct4 = null;
    target.editName5 = null;
    target.editNum5 = null;
    target.layAct5 = null;
    target.editName6 = null;
    target.layAct6 = null;
    target.check8 = null;
    target.txtContent8 = null;
    target.editName7 = null;
    target.layAct7 = null;
    target.check9 = null;
    target.txtContent9 = null;
    target.editName8 = null;
    target.editWork8 = null;
    target.editYear8 = null;
    target.editRelation8 = null;
    target.layAct8 = null;
    target.check10 = null;
    target.txtContent10 = null;
    target.check11 = null;
    target.txtContent11 = null;

    // Listeners are removed through the saved views because the activity fields were nulled above;
    // both the listener and the saved reference are cleared so this binding stops referencing the
    // views.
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
