/*
 * Links EconomicMenuActivity's back button, title and two list views to views by id, and sends
 * back-button taps to onClick. A missing or mistyped view makes construction throw, and unbind
 * detaches everything again.
 */
package com.xn.WestBullStock.activity.recommended.economic;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class EconomicMenuActivity_ViewBinding implements Unbinder {
  private EconomicMenuActivity target;

  private View view7f0900a8;

  @UiThread
  public EconomicMenuActivity_ViewBinding(EconomicMenuActivity target) {
    // The one-argument form searches the whole window through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EconomicMenuActivity_ViewBinding(final EconomicMenuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // Quick repeated taps are ignored, so the back button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", ListView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EconomicMenuActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.nameList = null;
    target.contentList = null;

    // Removes the listener that captured target, then drops the button reference.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
