package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

/**
 * Binds MyBankListActivity's views and routes the clicks of btn_back, btn_add_bank to its onClick.
 */
public class MyBankListActivity_ViewBinding implements Unbinder {
  private MyBankListActivity target;

  private View btnBackView;
  private View btnAddBankView;

  @UiThread
  public MyBankListActivity_ViewBinding(MyBankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankListActivity_ViewBinding(final MyBankListActivity target, View source) {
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
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onClick'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", TextView.class);
    btnAddBankView = view;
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
    MyBankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.rvList = null;
    target.layNoData = null;
    target.btnAddBank = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
  }
}
