/*
 * Shows a static notice screen titled from the audit_will string; both the back button and the
 * confirm button simply close it.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

public class AddBankAuditActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.btnSure)
    public TextView btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_huiyuan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.audit_will));

    }

    @OnClick({R.id.btnBack, R.id.btnSure})
    public void onClick(View view) {
        // btnBack falls through to btnSure, so either id finishes the activity; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.btnSure:
                finish();
                break;
        }
    }
}
