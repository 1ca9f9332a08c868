/*
 * Shows a static sample screen titled from the demo_title string, with only a back button, which
 * closes it.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

public class AddBankDemoActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_demo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.demo_title));


    }

    /**
     * Takes no view argument, so the binding calls it without passing the clicked view.
     */
    @OnClick({R.id.btnBack})
    public void onClick() {
        finish();
    }
}
