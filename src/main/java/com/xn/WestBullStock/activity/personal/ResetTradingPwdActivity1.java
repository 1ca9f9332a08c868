/*
 * First step of resetting the trading password, where the user enters an ID card number that is
 * posted to the ID check endpoint. A response that passes checkResponseCode opens
 * ResetTradingPwdActivity2. This screen is not finished, so going back from step two returns here.
 * An empty field shows a prompt and sends nothing.
 */
package com.xn.WestBullStock.activity.personal;

import common.util.input.check.InputCheckUtils;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

/**
 * Description: （重置交易密码第一步）
 */
public class ResetTradingPwdActivity1 extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.edit_idCard)
    public EditText editIdCard;
    @BindView(R.id.btn_sure)
    public TextView btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_trading_password_first;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.text_int_p_s));
    }

    @OnClick({R.id.btnBack, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btn_sure:
                // Only emptiness is checked here; the number's format is left to the server.
                if (InputCheckUtils.isEditTextEmpty(editIdCard)) {
                    showMessage(getString(R.string.text_int_p_i));
                    return;
                }
                modifyIdCard();
                break;
        }
    }

    /**
     * 验证用户身份证（http）
     */
    private void modifyIdCard() {
        HttpParams params = new HttpParams();
        // The number is sent as typed, without trimming.
        params.put("idCard", editIdCard.getText().toString(), new boolean[]{});

        AuthHttpClient.getInstance().post(this, ApiUrls.CHECK_ID_CARD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Failure codes are handled by checkResponseCode, and onError and onFinish do
                // nothing here. In every case other than a passing code, the user stays on this
                // step.
                if (checkResponseCode(response)) {
                    AppUtils.startActivity(ResetTradingPwdActivity1.this, ResetTradingPwdActivity2.class, null);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
