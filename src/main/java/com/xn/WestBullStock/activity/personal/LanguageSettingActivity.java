/*
 * Shows a language choice screen where tapping a row moves a check-mark image, and saves the
 * choice only after the user confirms a dialog. initData reads the stored "language_type" index
 * and records it as both the old and the current choice. It then shows the matching mark and
 * builds the confirmation dialog. Row taps update the marks and mCurChoose. The title-bar save
 * text closes the screen when the choice is unchanged; otherwise it opens the dialog, whose
 * confirm writes mCurChoose and restarts the app. The dialog field is only set in initData, so the
 * save tap relies on initData having run first.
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

/**
 * 语言设置
 */
public class LanguageSettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.img_simplified_choose)
    public ImageView imgSimplifiedChoose;
    @BindView(R.id.btn_simplified_choose)
    public LinearLayout btnSimplifiedChoose;
    @BindView(R.id.img_traditional_choose)
    public ImageView imgTraditionalChoose;
    @BindView(R.id.btn_traditional_choose)
    public LinearLayout btnTraditionalChoose;
    @BindView(R.id.img_english_choose)
    public ImageView imgEnglishChoose;
    @BindView(R.id.btn_english_choose)
    public LinearLayout btnEnglishChoose;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;

    /**
     * Built once in initData and reused on every save tap that finds a changed choice.
     */
    private CommonDialogUtil commonDialogUtil;
    /**
     * Index read at start; the save tap compares it with mCurChoose to decide whether confirmation
     * is needed.
     */
    private int mOldChoose;
    /**
     * Index picked on screen; it is written to storage only from the dialog's confirm.
     */
    private int mCurChoose;

    /**
     * Writes the int into a private SharedPreferences file that is itself named after the key.
     * commit writes synchronously, so the value is on disk before the restart that follows it in
     * onSureClick.
     */
    private void saveShared(String key, int value) {
        SharedPreferences sp = this.getSharedPreferences(key, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int localIndex = SpUtils.getInt(this, "language_type");
        // A stored -1 is mapped to 0, so it lands in the same switch case as 0 and 1.
        if (localIndex == -1) {
            localIndex = 0;
        }
        mOldChoose = localIndex;
        mCurChoose = localIndex;
        // Indexes 0 and 1 both show the simplified mark, and 2 shows the traditional mark. Any
        // other index leaves the marks as the layout defines them.
        switch (localIndex) {
            case 0:
            case 1:
                imgSimplifiedChoose.setVisibility(View.VISIBLE);
                imgTraditionalChoose.setVisibility(View.GONE);
                imgEnglishChoose.setVisibility(View.GONE);
                break;
            case 2:
                imgTraditionalChoose.setVisibility(View.VISIBLE);
                imgSimplifiedChoose.setVisibility(View.GONE);
                imgEnglishChoose.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Confirm dismisses the dialog, persists mCurChoose, then restarts the app so the stored
        // index is read again; the dismiss callback does nothing.
        commonDialogUtil = CommonDialogUtil.with(this, "", getString(R.string.alert_dialog_desc), new CommonDialogUtil.IClick() {
            @Override
            public void onSureClick() {
                commonDialogUtil.dismiss();
                saveShared("language_type", mCurChoose);
                StockViewUtil.restartApp();
            }

            @Override
            public void onDismissClick() {

            }
        });
        commonDialogUtil.setIsDismiss(false);
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.language_setting_title));
        txtTitleRight.setText(R.string.button_save_txt);
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setTextColor(getColor(R.color.colorBluePrimary));
    }

    @OnClick({R.id.btn_back, R.id.btn_simplified_choose, R.id.btn_traditional_choose, R.id.btn_english_choose, R.id.txt_title_right})
    public void onClick(View view) {
        // Each row returns early when its own mark is already visible, so tapping the selected row
        // changes nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_simplified_choose:
                if (imgSimplifiedChoose.getVisibility() == View.VISIBLE) {
                    return;
                }
                imgSimplifiedChoose.setVisibility(View.VISIBLE);
                imgTraditionalChoose.setVisibility(View.GONE);
                imgEnglishChoose.setVisibility(View.GONE);
                // Reached only when simplified was not already marked. Example: stored 2, tap
                // simplified, mCurChoose becomes 1, and 1 differs from 2, so save opens the
                // dialog.
                mCurChoose = 1;
                break;
            case R.id.btn_traditional_choose:
                if (imgTraditionalChoose.getVisibility() == View.VISIBLE) {
                    return;
                }
                imgTraditionalChoose.setVisibility(View.VISIBLE);
                imgSimplifiedChoose.setVisibility(View.GONE);
                imgEnglishChoose.setVisibility(View.GONE);
                mCurChoose = 2;
                break;
            case R.id.btn_english_choose:
                if (imgEnglishChoose.getVisibility() == View.VISIBLE) {
                    return;
                }
                imgEnglishChoose.setVisibility(View.VISIBLE);
                imgSimplifiedChoose.setVisibility(View.GONE);
                imgTraditionalChoose.setVisibility(View.GONE);
                break;
            case R.id.txt_title_right:
                // An unchanged choice closes the screen with no dialog and no write.
                if (mOldChoose == mCurChoose) {
                    finish();
                    return;
                }
                commonDialogUtil.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_setting;
    }

}
