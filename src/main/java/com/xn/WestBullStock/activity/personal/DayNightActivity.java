/*
 * Offers day, night or follow-system display modes, coded 0, 1 and 2. initData loads the stored
 * mode into both dayNightPattern and oldPattern. Option taps only move the check mark and
 * dayNightPattern through updateUI. Save compares the two: an unchanged mode just closes, while a
 * changed one shows a confirmation dialog whose confirm button stores the mode and restarts the
 * app.
 */
package com.xn.WestBullStock.activity.personal;

import app.storage.prefs.SpUtils;
import app.image.loader.StockViewUtil;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.dialog.CommonDialogUtil;

public class DayNightActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.imgDayChoose)
    public ImageView imgDayChoose;
    @BindView(R.id.btnDayChoose)
    public LinearLayout btnDayChoose;
    @BindView(R.id.imgNightChoose)
    public ImageView imgNightChoose;
    @BindView(R.id.btnNightChoose)
    public LinearLayout btnNightChoose;
    @BindView(R.id.imgFollowSysChoose)
    public ImageView imgFollowSysChoose;
    @BindView(R.id.btnFollowSysChoose)
    public LinearLayout btnFollowSysChoose;
    @BindView(R.id.btn_save)
    public TextView btn_save;

    /**
     * Built once in initView and reused by every save tap.
     */
    private CommonDialogUtil commonDialogUtil;
    /**
     * The mode at the time the screen opened; save compares against it to decide whether a restart
     * is needed.
     */
    private int oldPattern;
    /**
     * The current selection, rewritten by updateUI on each tap and read by the dialog when confirm
     * is pressed.
     */
    private int dayNightPattern;

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_night;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dayNightPattern = SpUtils.getInt(this, "day_night_pattern");
        // nothing saved yet: default to night mode
        if (dayNightPattern == -1)
            dayNightPattern = 1;
        oldPattern = dayNightPattern;
        updateUI(dayNightPattern);
    }


    @Override
    public void initView() {
        // The callback reads dayNightPattern when confirm is pressed, not when the dialog is
        // built, so it saves the latest selection.
        commonDialogUtil = CommonDialogUtil.with(DayNightActivity.this, "", getString(R.string.night_restart_app), new CommonDialogUtil.IClick() {
            @Override
            public void onSureClick() {
                commonDialogUtil.dismiss();
                saveShared("day_night_pattern", dayNightPattern);
                StockViewUtil.restartApp();
            }

            @Override
            public void onDismissClick() {

            }
        });
        commonDialogUtil.setIsDismiss(false);
    }

    @OnClick({R.id.btn_back, R.id.btnDayChoose, R.id.btnNightChoose, R.id.btnFollowSysChoose, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btnDayChoose:
                updateUI(0);
                break;

            case R.id.btnNightChoose:
                updateUI(1);
                break;

            case R.id.btnFollowSysChoose:
                updateUI(2);
                break;

            case R.id.btn_save:
                // Example: stored mode 1. Tapping night and then save gives 1 == 1, so the screen
                // closes. Tapping day first gives 0 != 1, so the restart dialog appears.
                if (oldPattern == dayNightPattern) {
                    finish();
                } else commonDialogUtil.show();
                break;
        }
    }

    // pattern: 0 = day, 1 = night, 2 = follow system
    private void updateUI(int pattern) {
        // All three marks are hidden first, so exactly one shows for 0 to 2. Any other value hides
        // all three but is still stored in dayNightPattern.
        imgDayChoose.setVisibility(View.GONE);
        imgNightChoose.setVisibility(View.GONE);
        imgFollowSysChoose.setVisibility(View.GONE);
        switch (pattern) {
            case 0:
                imgDayChoose.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgNightChoose.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgFollowSysChoose.setVisibility(View.VISIBLE);
                break;
        }
        dayNightPattern = pattern;
    }

    private void saveShared(String key, int val) {
        // Uses the key both as the preferences file name and as the entry name. commit writes
        // synchronously, so the value is on disk before restartApp runs.
        SharedPreferences.Editor sp = getSharedPreferences(key, MODE_PRIVATE).edit();
        sp.putInt(key, val);
        sp.commit();
    }
}
