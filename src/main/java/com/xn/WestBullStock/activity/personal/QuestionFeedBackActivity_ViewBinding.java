/*
 * Binds the feedback screen's views to its fields and routes clicks on back, the feedback image
 * and submit to its onClick. The constructor runs on the UI thread after the layout is set. unbind
 * reverses it by clearing every bound field and detaching the three click listeners, and it may be
 * called only once.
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

public class QuestionFeedBackActivity_ViewBinding implements Unbinder {
  private QuestionFeedBackActivity target;

  /**
   * The three clickable views are kept in these fields so unbind can remove their listeners.
   */
  private View view7f0900a8;

  private View view7f09030c;

  private View view7f090155;

  @UiThread
  public QuestionFeedBackActivity_ViewBinding(QuestionFeedBackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionFeedBackActivity_ViewBinding(final QuestionFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicking. It
    // then forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_feedBack, "field 'imgFeedBack' and method 'onClick'");
    target.imgFeedBack = Utils.castView(view, R.id.img_feedBack, "field 'imgFeedBack'", ImageView.class);
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'editContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view7f090155 = view;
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
    QuestionFeedBackActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.editContent = null;
    target.imgFeedBack = null;
    target.editContact = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}
