/*
 * Links EconomicDetailActivity's public view fields to the views with matching ids and routes
 * btnBack taps to its onClick. Construction throws, naming the field, if a view is absent or of
 * the wrong type. unbind undoes all of it.
 */
package com.xn.WestBullStock.activity.recommended.economic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.linechart.EconomicChartView;

public class EconomicDetailActivity_ViewBinding implements Unbinder {
  private EconomicDetailActivity target;

  private View view7f0900a8;

  @UiThread
  public EconomicDetailActivity_ViewBinding(EconomicDetailActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EconomicDetailActivity_ViewBinding(final EconomicDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    // The button is kept so that unbind can remove its listener.
    view7f0900a8 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so rapid taps lead
    // to one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", MyListView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", MyListView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", MyListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ecView = Utils.findRequiredViewAsType(source, R.id.ecView, "field 'ecView'", EconomicChartView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EconomicDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tvTitle = null;
    target.infoList = null;
    target.nameList = null;
    target.contentList = null;
    target.mRefreshLayout = null;
    target.ecView = null;
    target.ivMore = null;

    // Detaching the listener stops the button from holding the activity through the captured
    // target.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
