/*
 * Connects the layout of CreateAccountActivity10_hk to its fields, including a SeekBarCustom and
 * its label, and sends taps on five views to the activity's single onClick. The constructor finds
 * each view by id under a root view, casts it to the field's declared type, and stores it on the
 * activity. For each clickable view it also keeps the view here and installs a debouncing
 * listener. unbind reverses this once, nulling the fields and removing the listeners. Calling it a
 * second time throws.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.SeekBarCustom;

public class CreateAccountActivity10_hk_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is the only guard against unbinding twice.
   */
  private CreateAccountActivity10_hk target;

  /**
   * Kept here because unbind nulls the activity's btnBack before it detaches the listener.
   */
  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnCameraView;

  private View btnNextView;

  @UiThread
  public CreateAccountActivity10_hk_ViewBinding(CreateAccountActivity10_hk target) {
    // Uses the window's decor view as the search root, which only finds the ids once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity10_hk_ViewBinding(final CreateAccountActivity10_hk target, View source) {
    this.target = target;

    View view;
    // Throws if btnBack is missing, and the error text comes from the description string.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debounced so that a quick second tap does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick, which must branch on p0's id.
        target.onClick(p0);
      }
    });
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txtTitleMiddle, "field 'txtTitleMiddle'", TextView.class);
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
    // castView fails if the layout's seek view is not a SeekBarCustom, so the field type and the
    // layout must match.
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
    target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txtSeek, "field 'txtSeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
    target.btnCamera = Utils.castView(view, R.id.btnCamera, "field 'btnCamera'", ImageView.class);
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txtChange1 gets no listener here, so any tap on it is not handled through this binding.
    target.txtChange1 = Utils.findRequiredViewAsType(source, R.id.txtChange1, "field 'txtChange1'", TextView.class);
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
    CreateAccountActivity10_hk target = this.target;
    // Throws on a repeat call, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure partway through still marks the bindings as cleared.
    this.target = null;

    target.btnBack = null;
    target.txtTitleMiddle = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.seek = null;
    target.txtSeek = null;
    target.btnCamera = null;
    target.txtChange1 = null;
    target.btnNext = null;

    // Each listener captures the activity, so detaching them breaks the path from the views back
    // to it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
