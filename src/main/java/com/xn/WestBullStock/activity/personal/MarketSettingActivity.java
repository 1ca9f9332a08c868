/*
 * Shows market display settings: a label for the current up/down colour scheme and a checkbox tied
 * to a global flag. initView picks the label from AppState.enableAutoRefresh. It also mirrors
 * AppState.enableSound into the checkbox and writes each toggle straight back to that flag.
 * Tapping the colour row opens ColorSettingActivity for a result, and onActivityResult relabels
 * from that result's "isRedUp" extra.
 */
package com.xn.WestBullStock.activity.personal;

import app.config.globals.AppState;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

/**
 * 行情设置
 */
public class MarketSettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_color)
    public TextView txtColor;
    @BindView(R.id.btn_color_setting)
    public LinearLayout btnColorSetting;
    @BindView(R.id.check_flashing)
    public CheckBox checkFlashing;



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.txt_title_market_setting));
        if (AppState.enableAutoRefresh) {
            txtColor.setText(R.string.txt_red_green);
        } else {
            txtColor.setText(R.string.txt_green_red);
        }
        checkFlashing.setChecked(AppState.enableSound);
        // The listener is attached after setChecked, so the initial state does not trigger a write
        // back to AppState.
        checkFlashing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppState.enableSound = b;
            }
        });
    }

    /**
     * Passed when ColorSettingActivity is started and matched in onActivityResult, so results of
     * other requests are ignored.
     */
    private final int REQUEST_CODE = 2000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request is read. A missing "isRedUp" extra defaults to false,
        // which selects the green-red label.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            boolean isRedUp = data.getBooleanExtra("isRedUp", false);
            if (isRedUp) {
                txtColor.setText(R.string.txt_red_green);
            } else {
                txtColor.setText(R.string.txt_green_red);
            }

        }
    }

    @OnClick({R.id.btn_back, R.id.btn_color_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_color_setting:
                AppUtils.startActivityForResult(this, ColorSettingActivity.class, REQUEST_CODE, null);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_setting;
    }

}
