/*
 * Collects a new account password in two fields, checks it locally and sends it to the server as
 * the first step of account opening. The click handler checks in order that both fields are
 * filled, that they are equal, and that the value meets the strength pattern. Only input that
 * passes all three reaches setPassword. setPassword posts the RSA-encrypted value to
 * ApiUrls.SET_PASSWORD and, on an accepted response, stores a locally encrypted copy in
 * preferences and moves on to CreateAccountActivity2.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.storage.prefs.SpUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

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
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

import java.util.regex.Pattern;

/**
 * 开户流程 - 创建密码
 */
public class CreateAccountActivity1 extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.edit_password2)
    public EditText editPassword2;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account_1;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The customer-service button is hidden on this screen, so its click case below cannot be
        // reached while it stays GONE.
        btnKefu.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_next:
                String password1 = editPassword.getText().toString();
                String password2 = editPassword2.getText().toString();
                // Emptiness is checked before equality because two blank fields would otherwise
                // pass the equality check.
                if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
                    showMessage(getString(R.string.请输入密码));
                    return;
                }
                if (!TextUtils.equals(password1, password2)) {
                    showMessage(getString(R.string.两次输入密码不一致));
                    return;
                }
                String password = editPassword2.getText().toString();
                // Each lookahead requires at least one digit, one lowercase and one uppercase
                // ASCII letter anywhere in the string, and matches() then requires the whole
                // string to be 8 to 20 characters long. For example, "Abcdefg1" passes, "abcdefg1"
                // fails for lack of an uppercase letter, and "Ab1" fails on length.
                Pattern p = Pattern.compile("(?=.*?\\d)(?=.*?[a-z])(?=.*?[A-Z]).{8,20}");
                boolean isRight = p.matcher(password).matches();
                if (!isRight) {
                    showMessage(getString(R.string.密码格式有误_格式要求));
                    return;
                }

                setPassword();
                break;
        }
    }

    /**
     * 请求创建密码
     */
    private void setPassword() {
        HttpParams httpParams = new HttpParams();
        // The request carries only the AppUtils.rsaEncrypt form of the password, not the plain
        // text.
        httpParams.put("password", AppUtils.rsaEncrypt(editPassword2.getText().toString()));

        AppUtils.rsaEncrypt(editPassword2.getText().toString());

        // The progress dialog opened here is closed in onFinish.
        showDialog();
        AuthHttpClient.getInstance().post(this, ApiUrls.SET_PASSWORD, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Nothing beyond closing the dialog happens unless checkResponseCode accepts the
                // response.
                if (checkResponseCode(response)) {
                    showMessage(getString(R.string.设置密码成功));
                    // The saved copy uses AppUtils.encryptPassword, a different routine from the
                    // rsaEncrypt used for the request, and is stored under the preference key
                    // "password".
                    SpUtils.put(CreateAccountActivity1.this, "password", AppUtils.encryptPassword(editPassword2.getText().toString()));
                    AppUtils.startActivity(CreateAccountActivity1.this, CreateAccountActivity2.class, null);
                    // Finishing removes this step from the back stack, so going back from step 2
                    // does not return to the password form.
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

}
