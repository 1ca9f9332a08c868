/*
 * Changes the trading password. onClick checks, in order, that the original, new and confirm
 * fields are filled and that new equals confirm; it shows the first failing message and stops
 * there. Only then does modifyTradingPwd send the RSA-encrypted passwords and an encrypted device
 * token in a PUT request. On a success response it stores "tradePwd" as "full" and closes; the
 * loading dialog is dismissed in onFinish either way.
 */
package com.xn.WestBullStock.activity.personal;

import app.util.StringUtils;
import shared.util.core.AppUtil;
import common.device.info.DeviceInfoUtils;
import app.storage.prefs.SpUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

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

public class TradingPwdModifyActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R.id.edit_original_pwd)
    public EditText editOriginalPwd;

    @BindView(R.id.edit_new_pwd)
    public EditText editNewPwd;
    @BindView(R.id.edit_sure_pwd)
    public EditText editSurePwd;

    @BindView(R.id.btn_forget_pwd)
    public TextView btnForgetPwd;
    @BindView(R.id.btn_sure)
    public TextView btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_pwd_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.modify_trading_pwd));
    }

    @OnClick({R.id.btn_back, R.id.btn_forget_pwd, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_forget_pwd:
                // The forgotten-password path opens the reset flow and leaves this screen open
                // underneath.
                AppUtils.startActivity(this, ResetTradingPwdActivity1.class, null);
                break;
            case R.id.btn_sure:
                //原交易密码
                if (StringUtils.isEmpty(editOriginalPwd)) {
                    showMessage(getString(R.string.enter_original_trading_pwd));
                    return;
                }
                //新交易密码
                if (StringUtils.isEmpty(editNewPwd)) {
                    showMessage(getString(R.string.enter_new_trading_pwd));
                    return;
                }
                //确认交易密码新密码
                if (StringUtils.isEmpty(editSurePwd)) {
                    showMessage(getString(R.string.enter_comfirm_trading_pwd));
                    return;
                }

                // The comparison is exact, so "abc1" against "abc1 " counts as a mismatch and
                // stops the request.
                if (!TextUtils.equals(editNewPwd.getText().toString(), editSurePwd.getText().toString())) {
                    showMessage(getString(R.string.tow_pwd_entered_not_match));
                    return;
                }
                modifyTradingPwd();
                break;
            default:
                break;
        }
    }

    //修改交易密码
    private void modifyTradingPwd() {
        showDialog();
        HttpParams mParams = new HttpParams();
        // newPwd is taken from the confirm field, which holds the same text as the new field once
        // the equality check has passed.
        mParams.put("newPwd", AppUtils.rsaEncrypt(editSurePwd.getText().toString()));
        mParams.put("oldPwd", AppUtils.rsaEncrypt(editOriginalPwd.getText().toString()));
        mParams.put("operateType", 500);
        // Refreshed before getDeviceId so the token is built from current device info.
        DeviceInfoUtils.refresh();
        // The plain token has the form "model|deviceId|release|android|versionName|zh_CN" and is
        // encrypted as a single string.
        mParams.put("token", AppUtils.rsaEncrypt(android.os.Build.MODEL + '|'
                + DeviceInfoUtils.getDeviceId(this) + '|' + android.os.Build.VERSION.RELEASE
                + "|android|" + AppUtil.getVersionName(this) + "|zh_CN"));
        showDialog();
        AuthHttpClient.getInstance().put(this, ApiUrls.TRADING_PWD_MODIFY, mParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // When checkResponseCode rejects the response, the screen stays open and
                // "tradePwd" is left unchanged.
                if (!checkResponseCode(response)) {
                    return;
                }
                showMessage(getString(R.string.trading_pwd_modify_success));
                // Marks the trading password as set in preferences before the screen closes.
                SpUtils.putString(TradingPwdModifyActivity.this, "tradePwd", "full");
                finish();
            }

            @Override
            public void onFinish() {
                // onFinish is where the loading dialog is closed, so it closes whether the call
                // succeeded or failed.
                dismissDialog();
            }

            @Override
            public void onError() {

            }
        });
    }

}
