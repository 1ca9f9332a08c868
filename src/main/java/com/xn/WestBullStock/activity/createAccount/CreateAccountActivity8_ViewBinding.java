/*
 * Binds six views of another account-opening step into CreateAccountActivity8's fields and sends
 * clicks on five of them to the activity's onClick. The constructor looks up and type-checks each
 * view and attaches debouncing listeners, keeping the five clicked views. unbind, valid only once,
 * nulls the activity fields and detaches those listeners.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class CreateAccountActivity8_ViewBinding implements Unbinder {
  private CreateAccountActivity8 target;

  private View btnBackView;
  private View btnCloseView;
  private View btnKefuView;
  private View btnPlayView;
  private View btnNextView;

  @UiThread
  public CreateAccountActivity8_ViewBinding(CreateAccountActivity8 target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity8_ViewBinding(final CreateAccountActivity8 target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws IllegalStateException, and views bound before it
    // stay set.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the activity tells the buttons apart by the
        // view passed in.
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
    // btnPlay is clickable here, and debouncing drops repeat taps until the main thread's next
    // pass.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnPre is bound as a field only. It gets no listener and no stored View, so unbind just
    // nulls the field.
    target.btnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btnPre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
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
    CreateAccountActivity8 target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.btnPlay = null;
    target.btnPre = null;
    target.btnNext = null;

    // Removing the listeners releases their captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
