/*
 * Drives a screen that exchanges money between HKD and USD. initView sets the titles, starts the
 * rate and balance requests, and wires the currency popup, the amount watcher and the two password
 * dialogs. The rate and balance responses fill mExChangeRate and mActBalanceBean, which the
 * watcher, setBalanceInfo and onClick then read. Typing an amount recomputes the estimated
 * received amount from the latest rate. Applying checks the amount against mBalance, then opens
 * the set-password or the enter-password dialog depending on the stored "tradePwd" flag. A
 * confirmed password posts the exchange and, on success, refetches rate and balance and clears the
 * inputs.
 */
package com.xn.WestBullStock.activity.trading.ExChangeMoney;

import app.util.StringUtils;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ActBalanceBean;
import com.xn.WestBullStock.bean.ExChangeRateBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.dialog.TradingPwdDialog;
import com.xn.WestBullStock.dialog.TradingPwdInputDialog;
import com.xn.WestBullStock.pop.ChooseNumPop;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 货币兑换
 */
public class ExChangeMoneyActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.txt_right)
    public TextView txtRight;

    @BindView(R.id.img_out_type)
    public ImageView imgOutType;

    @BindView(R.id.txt_out_type)
    public TextView txtOutType;

    @BindView(R.id.edit_out_money)
    public EditText editOutMoney;

    @BindView(R.id.txt_use_money)
    public TextView txtUseMoney;

    @BindView(R.id.img_in_type)
    public ImageView imgInType;

    @BindView(R.id.txt_in_type)
    public TextView txtInType;

    @BindView(R.id.txt_in_money)
    public TextView txtInMoney;

    @BindView(R.id.txt_exchange_rate)
    public TextView txtExchangeRate;

    @BindView(R.id.btn_apply)
    public TextView btnApply;

    @BindView(R.id.txt_titleLeft)
    public TextView txtTitleLeft;

    @BindView(R.id.btn_change)
    public TextView btnChange;

    @BindView(R.id.txt_info)
    public TextView txtInfo;

    @BindView(R.id.txt_phone)
    public TextView txtPhone;

    private TradingPwdDialog setTradingPwdDialog;
    private TradingPwdInputDialog inputTradingPwdDialog;
    private ActBalanceBean mActBalanceBean;
    /**
     * Available balance string for the current out currency, set only by setBalanceInfo; it is "0"
     * when no balance data is loaded, and it is used both for the balance check and for the
     * exchange-all button.
     */
    private String mBalance;
    /**
     * Code of the currency paid out: "100" pairs with the HKD balance and "200" with the USD
     * balance in setBalanceInfo, and it always holds the opposite code of mCashInType, so the
     * screen opens as USD to HKD.
     */
    private String mCashOutType = "200";
    private String mCashInType = "100";
    /**
     * Latest rate string accepted by getExChangeRate, null until the first response; the watcher
     * multiplies by it and addExChangeMoney sends it as the reference rate.
     */
    private String mExChangeRate;
    private ChooseNumPop chooseTypePop;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_change_money;
    }

    @Override
    public void initData(Bundle mSavedInstance) {
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.ex_exchange));
        txtRight.setText(getString(R.string.ex_exchange_record));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(getColor(R.color.main_color));

        // 获取汇率信息
        getExChangeRate();
        // 查询用户余额
        getHKAccountInfo();

        ArrayList<String> mCoinList = new ArrayList<>();
        mCoinList.add(getString(R.string.exchange_currency_hk));
        mCoinList.add(getString(R.string.exchange_currency_us));
        // The popup lists the HK name first and the US name second; the callback toggles direction
        // only when the chosen currency differs from the one shown.
        chooseTypePop = new ChooseNumPop(ExChangeMoneyActivity.this, txtOutType, "0", txtOutType.getText().toString(), mCoinList, new ChooseNumPop.OnSelectListener() {
            @Override
            public void getListBean(String selectData, String mRank) {

                // 之前的值
                String mOldType = txtOutType.getText().toString();

                // The label shows a code ("USD" or "HKD") but the popup reports display names, so
                // the old code is mapped to its name before comparing; any other text maps to ""
                // and never matches, so the toggle goes ahead.
                if (TextUtils.equals(mOldType, "USD")) {
                    mOldType = getString(R.string.exchange_currency_us);
                } else if (TextUtils.equals(mOldType, "HKD")) {
                    mOldType = getString(R.string.exchange_currency_hk);
                } else {
                    mOldType = "";
                }

                // 选择的值是之前的值
                if (TextUtils.equals(mOldType, selectData)) {
                    return;
                }


                // Flips the current direction instead of reading selectData, which works because
                // the list has two entries and a same-currency pick already returned above.
                if (TextUtils.equals(mCashOutType, "200")) {
                    // 切换为港币兑美元
                    mCashOutType = "100";
                    mCashInType = "200";
                    imgOutType.setImageResource(R.mipmap.hk_bg_icon);
                    imgInType.setImageResource(R.mipmap.usa_bg_icon);
                } else if (TextUtils.equals(mCashOutType, "100")) {
                    // 切换为美元兑港币
                    mCashOutType = "200";
                    mCashInType = "100";
                    imgOutType.setImageResource(R.mipmap.usa_bg_icon);
                    imgInType.setImageResource(R.mipmap.hk_bg_icon);
                }
                // 获取汇率信息
                getExChangeRate();
                // The rate request is asynchronous, while this runs at once against the cached
                // balance, so the available amount switches to the new out currency without a
                // refetch.
                setBalanceInfo();

                // Clearing the amount fires the watcher, which blanks txtInMoney, since the old
                // amount was in the other currency.
                editOutMoney.setText("");

                if (TextUtils.equals(getString(R.string.exchange_currency_hk), selectData)) {
                    txtOutType.setText("HKD");
                    txtInType.setText("USD");
                    txtInfo.setText(getString(R.string.exchange_info));
                } else {
                    txtInType.setText("HKD");
                    txtOutType.setText("USD");
                    txtInfo.setText(getString(R.string.exchange_usd_hkd));
                }
                txtInMoney.setText("");
            }
        });
        editOutMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps at most two decimals: "12.345" has 3 characters after the dot, so it is
                // cut at indexOf(".") + 3 to "12.34" and the cursor moves to the end; setText
                // re-enters this watcher with the trimmed text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editOutMoney.setText(s);
                        editOutMoney.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5" and the cursor is
                // placed after "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    editOutMoney.setText(s);
                    editOutMoney.setSelection(2);
                }

                // Rejects a leading zero on whole numbers: "05" has no dot at index 1, so the
                // field is reset to "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editOutMoney.setText(s.subSequence(0, 1));
                        editOutMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s so it sees any rewrite made in onTextChanged.
                String mMoney = editOutMoney.getText().toString();
                if (!TextUtils.isEmpty(mMoney)) {
                    double mAmountDouble = NumberUtils.toDouble(mMoney);

                    double mRateMoneyDouble = NumberUtils.toDouble(mExChangeRate);

                    // Goes through Double.toString so BigDecimal gets decimal text rather than the
                    // binary double, then truncates to two places: 100 at rate 7.8456 gives
                    // 784.56, and 1 at rate 0.1289 gives 0.12, not 0.13.
                    BigDecimal b = new BigDecimal(Double.toString(mAmountDouble)).multiply(new BigDecimal(Double.toString(mRateMoneyDouble))).setScale(2, BigDecimal.ROUND_DOWN);
                    // stripTrailingZeros drops trailing zeros, so 1.30 displays as "1.3".
                    txtInMoney.setText(b.stripTrailingZeros().toPlainString());

                } else {
                    txtInMoney.setText("");
                }
            }
        });

        // 设置交易密码弹窗
        setTradingPwdDialog = new TradingPwdDialog(ExChangeMoneyActivity.this, new TradingPwdDialog.onClick() {
            @Override
            public void onSureClick(String pwd) {
                editOutMoney.clearFocus();
                // Only registers a trading password; the exchange itself is not posted here, so
                // the user taps apply again and then gets the entry dialog.
                setTradingPwd(pwd);
            }
        });

        inputTradingPwdDialog = new TradingPwdInputDialog(ExChangeMoneyActivity.this, new TradingPwdInputDialog.onClick() {
            @Override
            public void onSureClick(String pwd, int dis) {
                editOutMoney.clearFocus();
                // 兑换货币
                addExChangeMoney(pwd);
            }
        });

    }


    /**
     * 查询用户余额
     */
    private void getHKAccountInfo() {
        // One call returns both the HKD and USD balances; on failure mActBalanceBean keeps its old
        // value, so the currency popup stays closed until a first success.
        AuthHttpClient.getInstance().get(this, ApiUrls.ACCOUNT_BALANCE, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mActBalanceBean = AppUtils.fromJson(response, ActBalanceBean.class);
                    setBalanceInfo();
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

    /**
     * 余额信息
     */
    private void setBalanceInfo() {
        String mUsable = getString(R.string.asset_available_asset);
        String mCurrencyHk = getString(R.string.exchange_currency_hk);
        String mCurrencyUs = getString(R.string.exchange_currency_us);

        // Without balance data the label shows zero and mBalance becomes "0", so any positive
        // amount fails the balance check in onClick.
        if (mActBalanceBean != null && mActBalanceBean.getData() != null) {
            if (TextUtils.equals(mCashOutType, "100")) {
                // The label is built as prefix, thousands-formatted balance, then currency name,
                // while the raw unformatted string goes into mBalance for comparisons and for the
                // exchange-all button.
                txtUseMoney.setText(StringUtils.builder(mUsable).append(NumberUtils.formatThousandsThree(mActBalanceBean.getData().getHkdBalance())).append(mCurrencyHk).toString());
                mBalance = mActBalanceBean.getData().getHkdBalance();
            } else if (TextUtils.equals(mCashOutType, "200")) {
                txtUseMoney.setText(StringUtils.builder(mUsable).append(NumberUtils.formatThousandsThree(mActBalanceBean.getData().getUsdBalance())).append(mCurrencyUs).toString());
                mBalance = mActBalanceBean.getData().getUsdBalance();
            }
        } else {
            if (TextUtils.equals(mCashOutType, "100")) {
                txtUseMoney.setText(mUsable + "0" + mCurrencyHk);
                mBalance = "0";
            } else if (TextUtils.equals(mCashOutType, "200")) {
                txtUseMoney.setText(mUsable + "0" + mCurrencyUs);
                mBalance = "0";
            }
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_apply, R.id.txt_out_type, R.id.txt_right, R.id.btn_change, R.id.txt_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_apply: // 申请兑换
                // The amount must be non-empty and not exceed the balance; an amount equal to the
                // balance passes, since only a strictly larger one is rejected.
                if (StringUtils.isEmpty(editOutMoney)) {
                    showMessage(getString(R.string.exchange_money_hint));
                    return;
                }

                if (NumberUtils.toDouble(editOutMoney.getText().toString()) > NumberUtils.toDouble(mBalance)) {
                    showMessage(getString(R.string.exchange_input_lack_money));
                    return;
                }

                // A "tradePwd" value of "none" or empty means no trading password exists yet, so
                // the set-password dialog opens; any other value, such as "full" written by
                // setTradingPwd, opens the entry dialog.
                String mPwd = SpUtils.getString(ExChangeMoneyActivity.this, "tradePwd");
                if (TextUtils.equals(mPwd, "none") || TextUtils.isEmpty(mPwd)) {
                    setTradingPwdDialog.showDialog();
                } else {
                    inputTradingPwdDialog.showDialog();
                }
                break;
            case R.id.txt_right:
                AppUtils.startActivity(ExChangeMoneyActivity.this, ExChangeMoneyRecordListActivity.class, null);
                break;
            case R.id.btn_change: // 金额全部兑换
                // Setting the full balance fires the watcher, so the received amount updates, and
                // a balance with more than two decimals is trimmed to two by onTextChanged.
                editOutMoney.setText(mBalance);
                break;
            case R.id.txt_phone: // 拨号
                PhoneDialogUtil.with(ExChangeMoneyActivity.this).show();
                break;
            case R.id.txt_out_type:
                // Switching currency is allowed only after a balance response has arrived, so
                // setBalanceInfo inside the popup callback has data to show.
                if (mActBalanceBean != null) {
                    chooseTypePop.showPopWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取汇率信息
     */
    private void getExChangeRate() {
        // The pair is captured at request time; if the user switches direction before the answer
        // arrives, the check in onSuccess drops it, so a late rate for the old direction never
        // overwrites mExChangeRate.
        final String mOutType = mCashOutType;
        final String mInType = mCashInType;
        // The path ends with the out code, a slash and the in code, for example 200/100 for USD to
        // HKD.
        AuthHttpClient.getInstance().get(this, ApiUrls.EXCHANGE_RATE + mOutType + "/" + mInType, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    if (!TextUtils.equals(mOutType, mCashOutType) || !TextUtils.equals(mInType, mCashInType)) {
                        return;
                    }
                    ExChangeRateBean mExChangeRateBean = AppUtils.fromJson(response, ExChangeRateBean.class);
                    mExChangeRate = mExChangeRateBean.getData();

                    // The rate label names the currency received: HKD when paying USD, and USD
                    // when paying HKD.
                    if (TextUtils.equals(mCashOutType, "200")) {
                        String mRateLabel = getString(R.string.exchange_rate_usd);
                        String mCurrencyHk = getString(R.string.exchange_currency_hk);
                        txtExchangeRate.setText(StringUtils.builder(mRateLabel).append(mExChangeRateBean.getData()).append(" ").append(mCurrencyHk).toString());
                    } else if (TextUtils.equals(mCashOutType, "100")) {
                        String mRateLabel = getString(R.string.exchange_rate_hkd);
                        String mCurrencyUs = getString(R.string.exchange_currency_us);
                        txtExchangeRate.setText(StringUtils.builder(mRateLabel).append(mExChangeRateBean.getData()).append(" ").append(mCurrencyUs).toString());
                    }
                    // Writing back the same amount re-fires the watcher, so txtInMoney is
                    // recomputed with the new rate.
                    String mMoney = editOutMoney.getText().toString();
                    if (!TextUtils.isEmpty(mMoney)) {
                        editOutMoney.setText(mMoney);
                        editOutMoney.setSelection(editOutMoney.length());
                    }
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

    /**
     * 兑换货币
     */
    private void addExChangeMoney(String pwd) {
        HttpParams params = new HttpParams();
        // The password goes through AppUtils.rsaEncrypt, and amounts are sent as the displayed
        // strings, so the estimate is the two-place truncated value from the watcher.
        params.put("tPwd", AppUtils.rsaEncrypt(pwd));
        params.put("cashInType", mCashInType);
        params.put("cashOutAmount", editOutMoney.getText().toString());
        params.put("cashOutType", mCashOutType);
        params.put("estimateCashInAmount", txtInMoney.getText().toString());
        params.put("referenceExchangeRate", mExChangeRate);

        AuthHttpClient.getInstance().post(this, ApiUrls.ADD_EXCHANGE_MONEY, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Rate and balance are refetched and both amounts cleared only on success; on a
                // failed response the inputs stay for another try.
                if (checkResponseCode(response)) {
                    showMessage(getString(R.string.trading_success));
                    // 获取汇率信息
                    getExChangeRate();
                    // 查询用户余额
                    getHKAccountInfo();
                    editOutMoney.setText("");
                    txtInMoney.setText("");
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

    /**
     * 设置交易密码
     */
    private void setTradingPwd(String pwd) {
        HttpParams params = new HttpParams();
        params.put("traderPwd", AppUtils.rsaEncrypt(pwd));
        AuthHttpClient.getInstance().post(this, ApiUrls.SET_TRADING_PWD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    showMessage(getString(R.string.trading_set_psw_success));
                    // 设置交易密码成功
                    SpUtils.putString(ExChangeMoneyActivity.this, "tradePwd", "full");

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
