package com.xn.WestBullStock.activity.token;

import app.net.ApiUrls;
import app.net.PostHelper;
import app.stock.optional.AppUtils;
import app.storage.prefs.SpUtils;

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
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.base.BaseActivity;

/**
 * Trading (HS) login with the trading account, its password and the 2FA token code. Success
 * stores "1" under "hs_login_pwd" (no form of the password), which the trading screens check for
 * empty; "isLogin" "1" then goes home, otherwise the screen closes.
 */
public class LoginHSActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_account)
    public TextView txtAccount;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.edit_token)
    public EditText editToken;
    @BindView(R.id.btn_login)
    public TextView btnLogin;
    @BindView(R.id.btn_reset_pwd)
    public TextView btnResetPwd;

    private String isLoginStart;
    private String mAct;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_hs;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.lianxiniu_sure_gu_tong));
        isLoginStart = getIntent().getStringExtra("isLogin");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAct = SpUtils.getString(this, "login_account");
        txtAccount.setText(mAct);
    }

    private void loginHs() {
        HttpParams params = new HttpParams();
        params.put("fund_account", mAct);
        params.put("password", AppUtils.rsaEncrypt(editPassword.getText().toString()));
        params.put("token_code", editToken.getText().toString());
        showDialog();
        PostHelper.getInstance().postForm(this, ApiUrls.HS_LOGIN, params, new PostHelper.PostCallback() {
            @Override
            public void onSuccess(String response) {
                SpUtils.putString(LoginHSActivity.this, "hs_login_pwd", "1");
                if (TextUtils.equals("1", isLoginStart)) {
                    AppUtils.startActivity(LoginHSActivity.this, HomeActivity.class, null);
                }
                finish();
            }

            @Override
            public void onError(String e) {
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_login, R.id.btn_reset_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                if (TextUtils.isEmpty(editPassword.getText())) {
                    showMessage(getString(R.string.alert_pwd));
                    return;
                }
                if (TextUtils.isEmpty(editToken.getText())) {
                    showMessage(getString(R.string.alert_token_code));
                    return;
                }
                loginHs();
                break;
            case R.id.btn_reset_pwd:
                AppUtils.startActivity(this, ResetHsPwdActivity.class, null);
                break;
        }
    }
}
