/*
 * Lets the user change the login password. onClick checks that all three fields are filled and
 * that the new and confirm entries match, then calls modifyLoginPwd. That method sends the
 * RSA-encrypted old and new passwords plus an encrypted device token in a PUT request. A progress
 * dialog opens before the request and closes in onFinish. When checkResponseCode accepts the
 * response, a success message shows, the new password is stored in encrypted form and the screen
 * closes. The forgot link opens ForgotPasswordActivity with type "1".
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
import com.xn.WestBullStock.activity.login.ForgotPasswordActivity;
import com.xn.WestBullStock.base.BaseActivity;

/**
 * 变更登录密码
 */
public class LoginPwdModifyActivity extends BaseActivity {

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

    private void modifyLoginPwd() {
        HttpParams params = new HttpParams();
        // Taken from the confirm field, which onClick has already checked equals the new-password
        // field.
        params.put("newPassword", AppUtils.rsaEncrypt(editSurePwd.getText().toString()));
        params.put("oldPassword", AppUtils.rsaEncrypt(editOriginalPwd.getText().toString()));
        params.put("operateType", 300);
        // Refreshes device info before the device id is read for the token.
        DeviceInfoUtils.refresh();
        // Pipe-joined model, device id, OS release, "android", app version name and "zh_CN". For
        // example, values M, D, R and V give "M|D|R|android|V|zh_CN".
        String token = Build.MODEL + "|" + DeviceInfoUtils.getDeviceId(this) + "|" + Build.VERSION.RELEASE + "|android|" + AppUtil.getVersionName(this) + "|zh_CN";
        params.put("token", AppUtils.rsaEncrypt(token));
        showDialog();
        // onSuccess acts only when checkResponseCode passes, onError does nothing, and onFinish
        // closes the dialog opened just above.
        AuthHttpClient.getInstance().put(this, ApiUrls.CHANGE_PWD_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    showMessage(getString(R.string.request_success_content));
                    // Stores encryptPassword of the confirm field, a different transform from the
                    // rsaEncrypt used in the request.
                    SpUtils.putString(LoginPwdModifyActivity.this, "password", AppUtils.encryptPassword(editSurePwd.getText().toString()));
                    finish();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.txt_title_pwd));
    }

    @OnClick({R.id.btn_back, R.id.btn_forget_pwd, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_forget_pwd:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                AppUtils.startActivity(this, ForgotPasswordActivity.class, bundle);
                break;
            case R.id.btn_sure:
                // Checks run in order and stop at the first failure, so only one message is shown
                // per tap.
                if (StringUtils.isEmpty(editOriginalPwd)) {
                    showMessage(getString(R.string.alert_origin_pwd));
                    return;
                }
                if (StringUtils.isEmpty(editNewPwd)) {
                    showMessage(getString(R.string.alert_new_pwd));
                    return;
                }
                if (StringUtils.isEmpty(editSurePwd)) {
                    showMessage(getString(R.string.alert_sure_pwd));
                    return;
                }
                // TextUtils.equals compares the exact strings, so "abc" and "abc " count as
                // different and the request is not sent.
                if (!TextUtils.equals(editNewPwd.getText().toString(), editSurePwd.getText().toString())) {
                    showMessage(getString(R.string.alert_sure_pass));
                    return;
                }
                modifyLoginPwd();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd_modify;
    }

}
