package com.xn.WestBullStock.activity.recommended;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

/**
 * Binds RiskStockDetailActivity's views and routes the clicks of btn_back, txt_risk_name to its onClick.
 */
public class RiskStockDetailActivity_ViewBinding implements Unbinder {
  private RiskStockDetailActivity target;

  private View btnBackView;
  private View txtRiskNameView;

  @UiThread
  public RiskStockDetailActivity_ViewBinding(RiskStockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskStockDetailActivity_ViewBinding(final RiskStockDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_risk_name, "field 'txtRiskName' and method 'onClick'");
    target.txtRiskName = Utils.castView(view, R.id.txt_risk_name, "field 'txtRiskName'", TextView.class);
    txtRiskNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtIsRisk = Utils.findRequiredViewAsType(source, R.id.txt_is_risk, "field 'txtIsRisk'", TextView.class);
    target.txtRiskType = Utils.findRequiredViewAsType(source, R.id.txt_risk_type, "field 'txtRiskType'", TextView.class);
    target.txtRiskInDate = Utils.findRequiredViewAsType(source, R.id.txt_risk_in_date, "field 'txtRiskInDate'", TextView.class);
    target.txtRiskOutDate = Utils.findRequiredViewAsType(source, R.id.txt_risk_out_date, "field 'txtRiskOutDate'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskStockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtRiskName = null;
    target.txtIsRisk = null;
    target.txtRiskType = null;
    target.txtRiskInDate = null;
    target.txtRiskOutDate = null;
    target.mRefreshLayout = null;
    target.recordList = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txtRiskNameView.setOnClickListener(null);
    txtRiskNameView = null;
  }
}
