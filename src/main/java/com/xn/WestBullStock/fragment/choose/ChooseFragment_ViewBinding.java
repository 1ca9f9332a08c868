/*
 * Binds ChooseFragment's views from the inflated root into its public fields. Clicks on tv_see and
 * iv_close_tip go through debouncing listeners to the fragment's onClick. Those two views are also
 * held here so that unbind can detach their listeners. unbind nulls every bound field and throws
 * if called a second time.
 */
package com.xn.WestBullStock.fragment.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ChooseFragment_ViewBinding implements Unbinder {
  private ChooseFragment target;

  private View viewTvSee;

  private View viewIvCloseTip;

  @UiThread
  public ChooseFragment_ViewBinding(final ChooseFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with the quoted field name in the message,
    // so these ids must stay in the layout with these types.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    viewTvSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onClick'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    viewIvCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGgHq = Utils.findRequiredViewAsType(source, R.id.ll_gg_hq, "field 'llGgHq'", LinearLayout.class);
    // testView is bound as a plain View with no type cast, so any kind of view may carry this id.
    target.testView = Utils.findRequiredView(source, R.id.test_view, "field 'testView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.btnSearch = null;
    target.viewpager = null;
    target.tvSee = null;
    target.ivCloseTip = null;
    target.llGgHq = null;
    target.testView = null;

    // Only the two views with click bindings lose their listeners here. The listeners
    // ChooseFragment sets itself on radioGroup, viewpager, btnSearch and testView are left in
    // place.
    viewTvSee.setOnClickListener(null);
    viewTvSee = null;
    viewIvCloseTip.setOnClickListener(null);
    viewIvCloseTip = null;
  }
}
