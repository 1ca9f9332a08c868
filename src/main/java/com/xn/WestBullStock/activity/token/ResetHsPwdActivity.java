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

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

/**
 * Changes the trading (HS) login password: the old one, the new one and its confirmation. Views
 * are bound by ResetHsPwdActivity_ViewBinding.
 */
public class ResetHsPwdActivity extends BaseActivity {

    public ImageView btnBack;
    public TextView txtTitle;
    public ImageView btnRefresh;
    public EditText editOriginalPwd;
    public EditText editNewPwd;
    public EditText editSurePwd;
    public TextView btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_hs_pwd;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.txt_title_pwd));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void resetPwd() {
        HttpParams params = new HttpParams();
        params.put("fund_account", SpUtils.getString(this, "login_account"));
        params.put("password", AppUtils.rsaEncrypt(editOriginalPwd.getText().toString()));
        params.put("new_password", AppUtils.rsaEncrypt(editNewPwd.getText().toString()));
        showDialog();
        PostHelper.getInstance().postForm(this, ApiUrls.HS_RESET_PWD, params, new PostHelper.PostCallback() {
            @Override
            public void onSuccess(String response) {
                showMessage(getString(R.string.request_success_content));
                // A stored trading login stays marked "1"; no form of the new password is kept.
                if (!TextUtils.isEmpty(SpUtils.getString(ResetHsPwdActivity.this, "hs_login_pwd"))) {
                    SpUtils.putString(ResetHsPwdActivity.this, "hs_login_pwd", "1");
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_sure:
                if (TextUtils.isEmpty(editOriginalPwd.getText())) {
                    showMessage(getString(R.string.alert_origin_pwd));
                    return;
                }
                if (TextUtils.isEmpty(editNewPwd.getText())) {
                    showMessage(getString(R.string.alert_new_pwd));
                    return;
                }
                if (TextUtils.isEmpty(editSurePwd.getText())) {
                    showMessage(getString(R.string.alert_sure_pwd));
                    return;
                }
                if (!TextUtils.equals(editNewPwd.getText().toString(), editSurePwd.getText().toString())) {
                    showMessage(getString(R.string.alert_sure_pass));
                    return;
                }
                resetPwd();
                break;
        }
    }
}
