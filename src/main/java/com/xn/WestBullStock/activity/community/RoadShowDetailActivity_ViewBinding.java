package com.xn.WestBullStock.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.GSYVideo.LandLayoutVideo;
import com.xn.WestBullStock.R;

/**
 * Binds RoadShowDetailActivity's views and routes the clicks of btn_back to its onClick.
 */
public class RoadShowDetailActivity_ViewBinding implements Unbinder {
  private RoadShowDetailActivity target;

  private View btnBackView;

  @UiThread
  public RoadShowDetailActivity_ViewBinding(RoadShowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadShowDetailActivity_ViewBinding(final RoadShowDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", LandLayoutVideo.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtStockCode = Utils.findRequiredViewAsType(source, R.id.txt_stock_code, "field 'txtStockCode'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadShowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.mVideoPlayer = null;
    target.txtCompanyName = null;
    target.txtStockCode = null;
    target.radioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.viewpager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
