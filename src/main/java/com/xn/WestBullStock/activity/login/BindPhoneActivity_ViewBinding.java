/*
 * Connects BindPhoneActivity's ten view fields to the views with matching ids under a source view,
 * using Butter Knife, and sends clicks on five of them to the activity's single onClick: the back
 * button, the title-right text, the area button, the code button and the bind button. The
 * constructor does every lookup at once, so a missing id fails there, before the activity uses any
 * field. unbind reverses the work and may run only once.
 */
package com.xn.WestBullStock.activity.login;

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

/**
 * Holds the activity only until unbind. The five View fields keep the clickable views so unbind
 * can detach their listeners without looking them up again.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;
  
  private View btnBackView;
  
  private View txtTitleRightView;
  
  private View btnAreaView;
  
  private View btnCodeView;
  
  private View btnBindView;
  
  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs, or the required lookups fail.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the onClick method in that error. The same found view is both cast into the field and given
    // the listener.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    this.btnBackView = view;
    // The anonymous listener captures target, which is why unbind must remove it. The debouncing
    // base class ignores a further click that arrives before the previous one has finished being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    // Views without a click handler are found and cast in one call and are not kept in this class.
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    this.txtTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onClick'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", TextView.class);
    this.btnAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.editOnlyPhone = Utils.findRequiredViewAsType(source, R.id.edit_only_phone, "field 'editOnlyPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    this.btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.layCode = Utils.findRequiredViewAsType(source, R.id.lay_code, "field 'layCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    this.btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
  }
  
  /**
   * Nulls target first, so a second call sees null and throws. It then clears the activity's ten
   * fields and removes the five listeners, each of which holds the activity through its captured
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity bindPhoneActivity = this.target;
    if (bindPhoneActivity != null) {
      this.target = null;
      bindPhoneActivity.btnBack = null;
      bindPhoneActivity.txtTitleLeft = null;
      bindPhoneActivity.txtTitleMiddle = null;
      bindPhoneActivity.txtTitleRight = null;
      bindPhoneActivity.btnArea = null;
      bindPhoneActivity.editOnlyPhone = null;
      bindPhoneActivity.editCode = null;
      bindPhoneActivity.btnCode = null;
      bindPhoneActivity.layCode = null;
      bindPhoneActivity.btnBind = null;
      this.btnBackView.setOnClickListener(null);
      this.btnBackView = null;
      this.txtTitleRightView.setOnClickListener(null);
      this.txtTitleRightView = null;
      this.btnAreaView.setOnClickListener(null);
      this.btnAreaView = null;
      this.btnCodeView.setOnClickListener(null);
      this.btnCodeView = null;
      this.btnBindView.setOnClickListener(null);
      this.btnBindView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
