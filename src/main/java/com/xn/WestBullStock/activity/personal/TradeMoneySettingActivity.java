/*
 * Edits the stored "max_money" preference. initData fills the field with the stored value when
 * there is one, and initView turns the right-hand title text into a visible save action. Tapping
 * save writes the field's text back and closes the screen. Back closes without saving.
 */
package com.xn.WestBullStock.activity.personal;

import app.storage.prefs.SpUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

public class TradeMoneySettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;
    @BindView(R.id.edit_trade_money)
    public EditText editTradeMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_money_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String money = SpUtils.getString(this, "max_money");
        // An empty or missing stored value leaves the field showing whatever the layout gives it.
        if (!TextUtils.isEmpty(money)) {
            editTradeMoney.setText(money);
        }

    }

    @Override
    public void initView() {
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setText(getString(R.string.save));
        txtTitleRight.setTextColor(getColor(R.color.theme));
        txtTitleMiddle.setText(getString(R.string.max_money_setting));
    }

    @OnClick({R.id.btn_back, R.id.txt_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_title_right:
                // Whatever text is in the field replaces the stored value exactly as typed, and an
                // empty field stores an empty string.
                SpUtils.putString(this, "max_money",editTradeMoney.getText().toString());
                showMessage(getString(R.string.save_success));
                finish();
                break;
            default:
                break;
        }
    }
}
