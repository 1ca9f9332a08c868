/*
 * Shows the account settings screen: a title, an auto-login check box stored in preferences, and a
 * label showing whether a phone is bound. onResume re-reads the "is_third_bind" preference into
 * mIsBind each time the screen returns to view. onClick uses that cached flag to send the phone,
 * password and third-party entries either to BindPhoneActivity or to their own screens. The token
 * entry checks two saved strings before it opens StartTokenActivity. The view fields are assigned
 * by AccountSettingActivity_ViewBinding.
 */
package com.xn.WestBullStock.activity.personal;

import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.login.ThirdLoginInfoActivity;
import com.xn.WestBullStock.activity.token.StartTokenActivity;
import com.xn.WestBullStock.base.BaseActivity;

/**
 * 类描述：账户设置
 *
 */
public class AccountSettingActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_bind_phone)
    public TextView txtBindPhone;
    @BindView(R.id.btn_phone)
    public LinearLayout btnPhone;
    @BindView(R.id.btn_modify_pwd)
    public TextView btnModifyPwd;
    @BindView(R.id.btn_login_third)
    public LinearLayout btnLoginThird;
    @BindView(R.id.check_login)
    public CheckBox checkLogin;
    @BindView(R.id.btn_language)
    public TextView btnLanguage;
    @BindView(R.id.btn_cancellation)
    public TextView btnCancellation;
    @BindView(R.id.btn_token)
    public TextView btnToken;

    /**
     * Copy of the "is_third_bind" preference, refreshed on every onResume so a binding made on
     * another screen is seen on return. Empty or "0" means no phone is bound.
     */
    private String mIsBind;

    /** Text colours of the bind-phone label as laid out, restored when a phone is bound. */
    private ColorStateList mBindPhoneColors;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Writes isChecked to "auto_login" on every toggle, so the setting takes effect without a
        // separate save step.
        checkLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean(AccountSettingActivity.this, "auto_login", true);
                } else {
                    SpUtils.putBoolean(AccountSettingActivity.this, "auto_login", false);
                }

            }
        });
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.text_account_setting));

        // setChecked fires the listener only if the value changes, and the listener then writes
        // back the same value it was read from.
        boolean autoLogin = SpUtils.getBoolean(this, "auto_login");
        checkLogin.setChecked(autoLogin);
    }

    @OnClick({R.id.btn_back, R.id.btn_phone, R.id.btn_modify_pwd, R.id.btn_login_third, R.id.btn_language, R.id.btn_cancellation, R.id.btn_token})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.btn_language://语言设置
                AppUtils.startActivity(this, LanguageSettingActivity.class, null);
                break;
            case R.id.btn_phone://手机号
                // The three entries below share this gate: with no bound phone, each one opens
                // BindPhoneActivity instead of its own screen.
                if (TextUtils.isEmpty(mIsBind) || TextUtils.equals(mIsBind, "0"))
                    AppUtils.startActivity(this, BindPhoneActivity.class, null);
                else
                    AppUtils.startActivity(this, PhoneSettingActivity.class, null);
                break;
            case R.id.btn_modify_pwd://修改登录密码
                if (TextUtils.isEmpty(mIsBind) || TextUtils.equals(mIsBind, "0"))
                    AppUtils.startActivity(this, BindPhoneActivity.class, null);
                else
                    AppUtils.startActivity(this, LoginPwdModifyActivity.class, null);
                break;
            case R.id.btn_login_third://第三方登录
                if (TextUtils.isEmpty(mIsBind) || TextUtils.equals(mIsBind, "0"))
                    AppUtils.startActivity(this, BindPhoneActivity.class, null);
                else
                    AppUtils.startActivity(this, ThirdLoginInfoActivity.class, null);
                break;
            case R.id.btn_cancellation://注销账户
                break;

            case R.id.btn_token://token login
                // Token login needs a saved "login_account" and an empty "hs_login_pwd". A saved
                // account with a stored trading login shows the stock_login message, and no account
                // shows common_login.
                if (!TextUtils.isEmpty(SpUtils.getString(this, "login_account"))) {
                    if(TextUtils.isEmpty(SpUtils.getString(this, "hs_login_pwd")))
                        AppUtils.startActivity(this, StartTokenActivity.class, null);
                    else
                        showMessage(getString(R.string.stock_login));
                } else showMessage(getString(R.string.common_login));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsBind = SpUtils.getString(this, "is_third_bind");
        // Captures the label's colours from the layout once, before either branch below can
        // replace them. Capturing them on a later resume could store colorText3, and then the
        // bound state could never bring the layout colour back.
        if (mBindPhoneColors == null) mBindPhoneColors = txtBindPhone.getTextColors();
        if (TextUtils.isEmpty(mIsBind) || TextUtils.equals(mIsBind, "0")) {
            txtBindPhone.setText("未绑定 ");
            txtBindPhone.setTextColor(getColor(R.color.colorText3));
        } else {
            // The label becomes "已绑定 " followed by whatever ObjectUtils.maskPhone returns for the
            // saved "phone" string.
            txtBindPhone.setText(new StringBuilder().append("已绑定 ").append(ObjectUtils.maskPhone(SpUtils.getString(this, "phone"))).toString());
            txtBindPhone.setTextColor(mBindPhoneColors);
        }

    }
}
