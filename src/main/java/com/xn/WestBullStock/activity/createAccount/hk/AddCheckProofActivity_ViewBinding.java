/*
 * Connects the layout of AddCheckProofActivity to its fields and sends clicks on four of its views
 * to the activity's onClick, then undoes all of it in unbind. The constructor looks up each view
 * by resource id under a root view and casts it to the widget type the field expects. For each
 * clickable view it also keeps the view here and installs a debouncing listener. unbind may run
 * only once; it nulls the activity's fields and detaches every listener.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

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

public class AddCheckProofActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards; unbind reads a null here as proof that it already ran.
   */
  private AddCheckProofActivity target;

  /**
   * Kept only so unbind can detach the listener after the activity's own btnBack field has been
   * nulled.
   */
  private View btnBackView;

  private View btnCamera1View;

  private View btnCamera2View;

  private View btnNextView;

  @UiThread
  public AddCheckProofActivity_ViewBinding(AddCheckProofActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set in the
    // window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckProofActivity_ViewBinding(final AddCheckProofActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // handler for that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onClick must tell them apart by p0's
        // id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no extra reference is kept
    // here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCamera1, "field 'btnCamera1' and method 'onClick'");
    target.btnCamera1 = Utils.castView(view, R.id.btnCamera1, "field 'btnCamera1'", ImageView.class);
    btnCamera1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChange1 = Utils.findRequiredViewAsType(source, R.id.txtChange1, "field 'txtChange1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCamera2, "field 'btnCamera2' and method 'onClick'");
    target.btnCamera2 = Utils.castView(view, R.id.btnCamera2, "field 'btnCamera2'", ImageView.class);
    btnCamera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChange2 = Utils.findRequiredViewAsType(source, R.id.txtChange2, "field 'txtChange2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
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
    AddCheckProofActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.editMoney = null;
    target.btnCamera1 = null;
    target.txtChange1 = null;
    target.btnCamera2 = null;
    target.txtChange2 = null;
    target.btnNext = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references back to it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCamera1View.setOnClickListener(null);
    btnCamera1View = null;
    btnCamera2View.setOnClickListener(null);
    btnCamera2View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
