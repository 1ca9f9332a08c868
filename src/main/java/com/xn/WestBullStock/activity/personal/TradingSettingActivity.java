/*
 * Shows the trading settings screen. Two check boxes keep their state through SpUtils under
 * "sec_sure" and "auto_add_choose". The modify-password button starts a chain of requests:
 * selectActStatus runs first, then getIsSetTradingPwd when the account status is "3". That request
 * either opens TradingPwdModifyActivity or shows the password dialog, and the dialog's confirm
 * callback posts the new password through setTradingPwd. Every other status opens
 * CreateAccountFailActivity or BindPhoneActivity, depending on the stored "is_third_bind" value.
 */
package com.xn.WestBullStock.activity.personal;

import app.storage.prefs.SpUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.CheckActStatusBean;
import com.xn.WestBullStock.bean.IsTradeSetBean;
import com.xn.WestBullStock.dialog.TradingPwdDialog;

/**
 * The BindView fields are filled from the layout returned by getLayoutId by
 * TradingSettingActivity_ViewBinding, and onClick receives that binding's debounced clicks.
 */
public class TradingSettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_modify_trading_pwd)
    public TextView btnModifyTradingPwd;
    @BindView(R.id.check_sec_confirm)
    public CheckBox checkSecConfirm;
    @BindView(R.id.check_risk_ring)
    public CheckBox checkRiskRing;
    @BindView(R.id.check_clinch_ring)
    public CheckBox checkClinchRing;
    @BindView(R.id.check_add_choose)
    public CheckBox checkAddChoose;
    @BindView(R.id.check_financing_ring)
    public CheckBox checkFinancingRing;
    @BindView(R.id.check_empty_ring)
    public CheckBox checkEmptyRing;
    @BindView(R.id.btn_max_money)
    public TextView btnMaxMoney;

    /**
     * Built once in initData. Its onSureClick hands the entered password to setTradingPwd, and
     * getIsSetTradingPwd shows it when the server reports no password.
     */
    private TradingPwdDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getIsSetTradingPwd calls dialog.show, so this assignment has to be in place before that
        // request can succeed.
        dialog = new TradingPwdDialog(this, new TradingPwdDialog.onClick() {
            @Override
            public void onSureClick(String pwd) {
                setTradingPwd(pwd);
            }
        });

        // Saved states are restored before the listeners are attached, so these setChecked calls
        // do not trigger a write back through SpUtils.
        boolean sureConfirm = SpUtils.getBoolean(this, "sec_sure");
        boolean autoAdd = SpUtils.getBoolean(this, "auto_add_choose");
        checkSecConfirm.setChecked(sureConfirm);
        checkAddChoose.setChecked(autoAdd);

        // Both branches together store isChecked under "sec_sure", so every toggle is saved at
        // once with no confirm step.
        checkSecConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean(TradingSettingActivity.this, "sec_sure", true);
                } else {
                    SpUtils.putBoolean(TradingSettingActivity.this, "sec_sure", false);
                }
            }
        });
        // Same pattern as above, keyed "auto_add_choose".
        checkAddChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean(TradingSettingActivity.this, "auto_add_choose", true);
                } else {
                    SpUtils.putBoolean(TradingSettingActivity.this, "auto_add_choose", false);
                }
            }
        });


    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.account_setting));
    }

    /**
     * Dispatches by view id; these three ids match the clickable views wired in the view binding.
     */
    @OnClick({R.id.btn_back, R.id.btn_modify_trading_pwd, R.id.btn_max_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_modify_trading_pwd:
                // The button does not open a screen directly; the screen is chosen only after the
                // account status request returns.
                selectActStatus();
                break;
            case R.id.btn_max_money:
                // Opens TradeMoneySettingActivity with no extras.
                AppUtils.startActivity(this, TradeMoneySettingActivity.class, null);
                break;
        }
    }

    /**
     * 查询用户是否已开户
     */
    private void selectActStatus() {
        // GET with no parameters. onFinish and onError are empty here, so a failed request changes
        // nothing on this screen.
        AuthHttpClient.getInstance().get(this, ApiUrls.checkActStatusUrl, null, new AuthHttpClient.ResultCallback() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Only a result accepted by checkResponseCode is parsed. The status string is
                // cached under "accountStatus" before branching, so it is stored whatever its
                // value.
                if (checkResponseCode(result)) {
                    CheckActStatusBean bean = AppUtils.fromJson(result, CheckActStatusBean.class);
                    SpUtils.put(TradingSettingActivity.this, "accountStatus", bean.getData().getStatus());
                    String status = bean.getData().getStatus();
                    // Only "3" continues to the password check. "0", "1", "2" and every other
                    // status run the same routing: a non-empty "is_third_bind" other than "0"
                    // opens CreateAccountFailActivity, and null, empty or "0" opens
                    // BindPhoneActivity. Example: status "2" with is_third_bind "1" opens
                    // CreateAccountFailActivity.
                    if (TextUtils.equals(status, "3")) {
                        //查询是否设置交易密码
                        getIsSetTradingPwd();
                    } else if (TextUtils.equals(status, "0")) {
                        String isThirdBind = SpUtils.getString(TradingSettingActivity.this, "is_third_bind");
                        if (!TextUtils.isEmpty(isThirdBind) && !TextUtils.equals(isThirdBind, "0")) {
                            //第三方登录
                            AppUtils.startActivity(TradingSettingActivity.this, CreateAccountFailActivity.class, null);
                        } else {
                            AppUtils.startActivity(TradingSettingActivity.this, BindPhoneActivity.class, null);
                        }
                    } else if (TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) {
                        String isThirdBind = SpUtils.getString(TradingSettingActivity.this, "is_third_bind");
                        if (!TextUtils.isEmpty(isThirdBind) && !TextUtils.equals(isThirdBind, "0")) {
                            //第三方登录
                            AppUtils.startActivity(TradingSettingActivity.this, CreateAccountFailActivity.class, null);
                        } else {
                            AppUtils.startActivity(TradingSettingActivity.this, BindPhoneActivity.class, null);
                        }
                    } else {
                        String isThirdBind = SpUtils.getString(TradingSettingActivity.this, "is_third_bind");
                        if (!TextUtils.isEmpty(isThirdBind) && !TextUtils.equals(isThirdBind, "0")) {
                            //第三方登录
                            AppUtils.startActivity(TradingSettingActivity.this, CreateAccountFailActivity.class, null);
                        } else {
                            AppUtils.startActivity(TradingSettingActivity.this, BindPhoneActivity.class, null);
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 查询是否设置交易密码
     */
    private void getIsSetTradingPwd() {
        AuthHttpClient.getInstance().get(this, ApiUrls.isSetTradingPwdUrl, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // isData true opens TradingPwdModifyActivity; false shows the dialog, whose
                // confirm leads to setTradingPwd.
                if (checkResponseCode(result)) {
                    IsTradeSetBean bean = AppUtils.fromJson(result, IsTradeSetBean.class);
                    if (bean.isData()) {
                        AppUtils.startActivity(TradingSettingActivity.this, TradingPwdModifyActivity.class, null);
                    } else {
                        dialog.show();
                    }
                }

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 设置交易密码
     */
    private void setTradingPwd(String pwd) {
        // The password goes through AppUtils.rsaEncrypt, and that result is posted as the
        // "traderPwd" form field.
        HttpParams params = new HttpParams();
        params.put("traderPwd", AppUtils.rsaEncrypt(pwd));
        AuthHttpClient.getInstance().post(this, ApiUrls.setTradingPwdUrl, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Only an accepted response shows the trade_pwd_tip message and stores "full"
                // under "tradePwd". On any other outcome the stored flag is left as it was.
                if (checkResponseCode(result)) {
                    showMessage(getString(R.string.trade_pwd_tip));
                    SpUtils.put(TradingSettingActivity.this, "tradePwd", "full");
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
