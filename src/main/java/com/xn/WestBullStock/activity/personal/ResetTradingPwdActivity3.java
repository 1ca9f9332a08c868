/*
 * Final step of the trading-password reset: the user enters a new password twice, and once both
 * match, the password and a device descriptor are RSA-encrypted and sent by PUT to
 * RESET_TRADE_PASSWORD. On a response that passes checkResponseCode, it shows a success message
 * and closes the earlier reset screens (step two, step one and TradingPwdModifyActivity) and then
 * itself.
 */
package com.xn.WestBullStock.activity.personal;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import shared.util.core.AppUtil;
import common.device.info.DeviceInfoUtils;
import app.util.StringUtils;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;

public class ResetTradingPwdActivity3 extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R.id.btn_sure)
    public TextView btnSure;

    @BindView(R.id.edit_new_pwd)
    public EditText editNewPwd;

    @BindView(R.id.edit_sure_pwd)
    public EditText editSurePwd;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    /**
     * Builds the request from the confirmation field, which onClick has already checked equals the
     * new-password field.
     */
    private void modifyTradePwd() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("traderPassword", AppUtils.rsaEncrypt(this.editSurePwd.getText().toString()), new boolean[0]);
        // operateType is sent as the fixed value 600.
        httpParams.put("operateType", 600, new boolean[0]);
        // init runs before getDeviceId reads the device id.
        DeviceInfoUtils.init();
        // The descriptor is pipe-separated: model, device id, OS release, the literal "android",
        // the app version name and "zh_CN", for example "MODEL|ID|RELEASE|android|VERSION|zh_CN";
        // it is encrypted before sending as token.
        String str = Build.MODEL + "|" + DeviceInfoUtils.getDeviceId(this) + "|" + Build.VERSION.RELEASE + "|android|" + AppUtil.getVersionName(this) + "|zh_CN";
        httpParams.put("token", AppUtils.rsaEncrypt(str), new boolean[0]);
        AuthHttpClient.getInstance().put(this, ApiUrls.RESET_TRADE_PASSWORD, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (ResetTradingPwdActivity3.this.checkResponseCode(response)) {
                    ResetTradingPwdActivity3.this.showMessage(ResetTradingPwdActivity3.this.getString(R.string.putPassword_success));
                    // On success the earlier screens of the flow are closed so Back does not
                    // return into the reset steps.
                    BaseApplication.getInstance().finishActivity(ResetTradingPwdActivity2.class);
                    BaseApplication.getInstance().finishActivity(ResetTradingPwdActivity1.class);
                    BaseApplication.getInstance().finishActivity(TradingPwdModifyActivity.class);
                    ResetTradingPwdActivity3.this.finish();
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_pwd_reset3;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        this.txtTitle.setText(getString(R.string.putPassword));
    }

    /**
     * Back closes the screen; confirm checks the fields in order (new empty, confirm empty,
     * mismatch) and shows the first failing message, for example "abc123" against "abc124" shows
     * the mismatch text; only when all checks pass is the request sent.
     */
    @OnClick({R.id.btn_back, R.id.btn_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id != R.id.btn_sure) {
                return;
            }
            if (StringUtils.isEmpty(this.editNewPwd)) {
                showMessage(getString(R.string.newPassword_hint));
            } else if (StringUtils.isEmpty(this.editSurePwd)) {
                showMessage(getString(R.string.surePassword_hint));
            } else if (!TextUtils.equals(this.editNewPwd.getText().toString(), this.editSurePwd.getText().toString())) {
                showMessage(getString(R.string.pwd_no_same));
            } else {
                modifyTradePwd();
            }
        } else {
            finish();
        }
    }
}
