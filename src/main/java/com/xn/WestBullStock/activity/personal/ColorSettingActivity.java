/*
 * Lets the user choose whether red or green marks a rising price. initView shows the check mark
 * that matches AppState.enableAutoRefresh. Picking the other row runs updateColor, which saves the
 * choice, posts a ColorChangeEvent and returns it as the result. Picking the row already marked
 * just closes the screen.
 */
package com.xn.WestBullStock.activity.personal;

import app.storage.prefs.SpUtils;
import app.config.globals.AppState;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.eventbus.ColorChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：涨跌颜色设置
 */
public class ColorSettingActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.img_red_up)
    public ImageView imgRedUp;
    @BindView(R.id.btn_red_up)
    public LinearLayout btnRedUp;
    @BindView(R.id.img_green_up)
    public ImageView imgGreenUp;
    @BindView(R.id.btn_green_up)
    public LinearLayout btnGreenUp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_color_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.title_stock_color_red));

        // The in-memory flag, not the "red_up_color" preference, decides the starting mark, so
        // both must be kept in step, as updateColor does.
        if (AppState.enableAutoRefresh) {
            imgRedUp.setVisibility(View.VISIBLE);
            imgGreenUp.setVisibility(View.GONE);
        } else {
            imgGreenUp.setVisibility(View.VISIBLE);
            imgRedUp.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.btn_back, R.id.btn_red_up, R.id.btn_green_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回键
                finish();
                break;
            case R.id.btn_red_up://将红色设为上涨
                // The visible mark doubles as the current state. Tapping the selected row closes
                // without setResult, so the caller receives the default RESULT_CANCELED.
                if (imgRedUp.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    updateColor(true);
                }
                break;

            case R.id.btn_green_up://将绿色设为上涨
                if (imgGreenUp.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    updateColor(false);
                }
                break;
        }
    }

    private void updateColor(boolean isRedUp) {
        if (isRedUp) {
            imgRedUp.setVisibility(View.VISIBLE);
            imgGreenUp.setVisibility(View.GONE);
        } else {
            imgGreenUp.setVisibility(View.VISIBLE);
            imgRedUp.setVisibility(View.GONE);
        }
        // The flag and the preference are updated before the event is posted, so a subscriber that
        // reads either one on delivery sees the new choice.
        AppState.enableAutoRefresh = isRedUp;
        SpUtils.putBoolean(this, "red_up_color", isRedUp);
        EventBus.getDefault().post(new ColorChangeEvent());
        // The caller finds the choice under the "isRedUp" extra, for example true when red was
        // just chosen.
        Intent intent = new Intent();
        intent.putExtra("isRedUp", isRedUp);
        setResult(RESULT_OK, intent);
        finish();
    }
}
