/*
 * Android screen that withdraws money from the user's account balance in Hong Kong or US dollars
 * to one of their saved bank cards. initData loads both balances and wires up the pickers and
 * password dialogs, while onResume reloads the card list and preselects its first card. Tapping
 * confirm checks the card, the amount and the balance, then opens either the set-password dialog
 * or the enter-password dialog depending on the stored "tradePwd" flag. Only the enter-password
 * path reaches upWithdrawalMoney, which posts the request and closes the screen on success.
 * mCurrencyType, mBankCardId and the two balance strings are the shared state that the pickers,
 * callbacks and validation read and write.
 */
package com.xn.WestBullStock.activity.trading.withdrawalMoney;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.bank.ChooseBankActAreaListActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ActBalanceBean;
import com.xn.WestBullStock.bean.PayActBankListBean;
import com.xn.WestBullStock.dialog.ChoiceBankListDialog;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.dialog.TipsDialogUtil;
import com.xn.WestBullStock.dialog.TradingPwdDialog;
import com.xn.WestBullStock.dialog.TradingPwdInputDialog;
import com.xn.WestBullStock.pop.ChooseNumPop;

import java.util.ArrayList;

/**
 * @describe 提款
 */

public class WithdrawalActivity extends BaseActivity implements ChoiceBankListDialog.ChoiceBack {
    @BindView(R.id.btn_all_withdrawal)
    public TextView btnAllWithdrawal;
    @BindView(R.id.lay_withdrawal_type)
    public LinearLayout layWithdrawalType;
    @BindView(R.id.edit_out_money)
    public EditText editOutMoney;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    @BindView(R.id.txt_money_type)
    public TextView txtMoneyType;
    @BindView(R.id.txt_money_type2)
    public TextView txtMoneyType2;
    @BindView(R.id.txt_money_type3)
    public TextView txtMoneyType3;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;
    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;
    @BindView(R.id.btn_phone)
    public TextView btnPhone;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_withdrawal_type)
    public TextView txtWithdrawalType;
    @BindView(R.id.txt_bank_name)
    public TextView txtBankName;
    /**
     * Last bank-card list returned by getActBankList; it stays null until the first successful
     * response, and taps on the bank name do nothing while it is null.
     */
    private PayActBankListBean mActBankListBean;
    private TradingPwdDialog setTradingPwdDialog;//设置交易密码
    private TradingPwdInputDialog inputTradingPwdDialog;//输入交易密码
    @BindView(R.id.txt_use_money)
    public TextView txtUseMoney;
    @BindView(R.id.txt_money_title)
    public TextView txtMoneyTitle;
    private ChooseNumPop mChooseMoneyTypePop;//货币类型
    private ChooseNumPop mChooseWithdrawalTypePop;//提款方式
    private ChoiceBankListDialog choiceListDialog;//银行卡列表
    /**
     * Sent as withdrawType only while the currency is "100"; the withdrawal-type picker sets it to
     * "2" for the first label and "1" for the second.
     */
    private String mWithdrawalType = "2";//提款方式
    private String mCurrencyType = "100";//100港币，200美金
    /**
     * Set from the first card of each bank-list response and replaced by choiceBack; the confirm
     * handler refuses to continue while it is empty.
     */
    private String mBankCardId;//提款卡ID
    private String mHKDBalance;//港币
    private String mUSABalance;//美金
    private TipsDialogUtil mTipsDialogUtil;
    /**
     * Becomes true once a bank-list response holds at least one card.
     */
    private boolean isHasBank = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawal_money;
    }

    /**
     * Runs on every return to the screen, so a card added through ChooseBankActAreaListActivity
     * shows up. Each reload also reselects the first card, replacing any card chosen earlier
     * through the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActBankList();
    }

    @Override
    public void initView() {
        txtTitleMiddle.setText(getString(R.string.apply_for_withdrawal));

        txtTitleRight.setText(getString(R.string.apply_for_withdrawal_record));
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setTextColor(getColor(R.color.rule_them));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Balances arrive asynchronously, so mHKDBalance and mUSABalance stay unset until the
        // response lands; the callback then also refreshes the currency labels.
        getHKAccountInfo();

        // The currency picker lists the USD label first and the HKD label second, and its callback
        // compares the chosen label by text, not by position.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.apply_for_withdrawal_usa));
        list.add(getString(R.string.apply_for_withdrawal_hk));

        ArrayList<String> withdrawalTypes = new ArrayList<>();
        withdrawalTypes.add(getString(R.string.apply_for_withdrawal_type1));
        withdrawalTypes.add(getString(R.string.apply_for_withdrawal_type2));

        // The callback acts only when the picked label differs from the current currency: from
        // "100", any label other than the HKD one switches to USD, and from "200", any label other
        // than the USD one switches back. Switching to USD hides the withdrawal-type row, because
        // upWithdrawalMoney ignores mWithdrawalType for USD, and swaps the available balance and
        // its title.
        mChooseMoneyTypePop = new ChooseNumPop(WithdrawalActivity.this, txtMoneyType,
                "0", txtMoneyType.getText().toString(), list, (content, list1) -> {
            if (TextUtils.equals("100", mCurrencyType)) {
                if (TextUtils.equals(content, getString(R.string.apply_for_withdrawal_hk))) {
                } else {
                    txtMoneyType.setText(getString(R.string.apply_for_withdrawal_usa));
                    txtMoneyType2.setText(getString(R.string.apply_for_withdrawal_usa));
                    txtMoneyType3.setText("USD");
                    layWithdrawalType.setVisibility(View.GONE);
                    mCurrencyType = "200";
                    txtUseMoney.setText(NumberUtils.formatThousandsTwo(mUSABalance));
                    txtMoneyTitle.setText(getString(R.string.apply_for_withdrawal_hint6));
                }
            } else if (TextUtils.equals("200", mCurrencyType)) {
                if (TextUtils.equals(content, getString(R.string.apply_for_withdrawal_usa))) {
                } else {
                    layWithdrawalType.setVisibility(View.VISIBLE);
                    txtMoneyType.setText(getString(R.string.apply_for_withdrawal_hk));
                    txtMoneyType2.setText(getString(R.string.apply_for_withdrawal_hk));
                    txtMoneyType3.setText("HKD");
                    mCurrencyType = "100";
                    txtUseMoney.setText(NumberUtils.formatThousandsTwo(mHKDBalance));
                    txtMoneyTitle.setText(getString(R.string.apply_for_withdrawal_hint5));
                }
            }
        });

        // Matches with contains, so any label that includes the first type's text maps to "2" and
        // every other label maps to "1".
        mChooseWithdrawalTypePop = new ChooseNumPop(WithdrawalActivity.this, txtWithdrawalType,
                "0", txtWithdrawalType.getText().toString(), withdrawalTypes, (content, list1) -> {
            if (content.contains(getString(R.string.apply_for_withdrawal_type1))) {
                mWithdrawalType = "2";
                txtWithdrawalType.setText(getString(R.string.apply_for_withdrawal_type1));

            } else {
                mWithdrawalType = "1";
                txtWithdrawalType.setText(getString(R.string.apply_for_withdrawal_type2));
            }
        });

        choiceListDialog = new ChoiceBankListDialog(this);
        choiceListDialog.setChoiceBack(this);

        // Shown when no trading password is stored. On success setTradingPwd only stores the flag,
        // so the user must tap confirm again to reach the enter-password dialog and withdraw.
        setTradingPwdDialog = new TradingPwdDialog(WithdrawalActivity.this, new TradingPwdDialog.onClick() {
            @Override
            public void onSureClick(String tradingPwd) {
                editOutMoney.clearFocus();

                setTradingPwd(tradingPwd);
            }
        });

        // The only path to upWithdrawalMoney; a confirm is dropped whenever
        // NumberUtils.isFastClick returns true.
        inputTradingPwdDialog = new TradingPwdInputDialog(WithdrawalActivity.this, new TradingPwdInputDialog.onClick() {
            @Override
            public void onSureClick(String tradingPwd, int type) {
                editOutMoney.clearFocus();
                if (NumberUtils.isFastClick()) {

                } else {
                    upWithdrawalMoney(tradingPwd);
                }
            }
        });

        //金额最多保留两位小数，并去掉多余的前导0
        editOutMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Calling setText on the field fires this watcher again with the corrected text. The
            // nested call either leaves that text alone or corrects it further, so the chain ends
            // once the text passes all three checks; for example ".123" becomes ".12" and then
            // "0.12".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims to two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2 = 3
                // digits follow, so the text becomes subSequence(0, 5) = "12.34" with the cursor
                // at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editOutMoney.setText(s);
                        editOutMoney.setSelection(s.length());
                    }
                }
                // A leading dot gains a zero: ".5" becomes "0.5", with the cursor placed after the
                // dot.
                if (s.toString().trim().startsWith(".")) {
                    s = 0 + s.toString();
                    editOutMoney.setText(s);
                    editOutMoney.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut back to just "0", so typing
                // "05" leaves "0" rather than "5".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editOutMoney.setText(s.subSequence(0, 1));
                        editOutMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * ButterKnife routes clicks on the listed views here.
     */
    @OnClick({R.id.btn_back, R.id.txt_title_right, R.id.txt_money_type, R.id.txt_bank_name, R.id.btn_sure,
            R.id.txt_withdrawal_type, R.id.btn_all_withdrawal, R.id.btn_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_title_right:
                AppUtils.startActivity(WithdrawalActivity.this, WithdrawalRecordListActivity.class, null);
                break;
            case R.id.txt_money_type:
                mChooseMoneyTypePop.showPopWindow();
                break;
            case R.id.txt_bank_name:
                // Both branches open the card dialog with the loaded list, so the tap works only
                // after a bank-list response has been parsed.
                if (isHasBank) {
                    if (mActBankListBean != null) {
                        choiceListDialog.showInfo(mActBankListBean.getData());
                    }

                } else if (mActBankListBean != null) {
                    choiceListDialog.showInfo(mActBankListBean.getData());
                }
                break;
            // Checks run in this order: card, empty amount, balance, zero. A failing check shows
            // its message and returns before any password dialog opens.
            case R.id.btn_sure:
                if (TextUtils.isEmpty(mBankCardId)) {
                    showMessage(getString(R.string.please_choice_bank_card));
                    return;
                }

                if (StringUtils.isEditTextEmpty(editOutMoney)) {
                    showMessage(getString(R.string.please_input_money_num));
                    return;
                }

                // Parsed once and reused for both the balance check and the zero check.
                double money = NumberUtils.toDouble(editOutMoney.getText().toString());

                // Only a NumberUtils.compareDouble result of 1, comparing the amount against the
                // selected currency's balance, stops the request here; any other result lets
                // validation continue.
                if (TextUtils.equals(mCurrencyType, "100")) {
                    NumberUtils.compareDouble(money, NumberUtils.toDouble(mHKDBalance));
                    if (NumberUtils.compareDouble(money, NumberUtils.toDouble(mHKDBalance)) == 1) {
                        showMessage(getString(R.string.apply_for_withdrawal_hint4));
                        return;
                    }
                } else if (TextUtils.equals(mCurrencyType, "200")) {
                    if (NumberUtils.compareDouble(money, NumberUtils.toDouble(mUSABalance)) == 1) {
                        showMessage(getString(R.string.apply_for_withdrawal_hint4));
                        return;
                    }
                }

                // An amount that parses to 0, such as "0" or "0.00", is rejected here with its own
                // message.
                if (money == 0) {
                    showMessage(getString(R.string.apply_for_withdrawal_hint3));
                    return;
                }

                // Both "none" and an absent or empty value count as no trading password being set;
                // setTradingPwd writes "full" after it succeeds.
                if (TextUtils.equals(SpUtils.get(this, "tradePwd"), "none") || TextUtils.isEmpty(SpUtils.get(this, "tradePwd"))) {
                    setTradingPwdDialog.showDialog();
                } else {
                    inputTradingPwdDialog.showDialog();
                }

                break;
            case R.id.txt_withdrawal_type:
                mChooseWithdrawalTypePop.showPopWindow();
                break;
            case R.id.btn_all_withdrawal:
                if (TextUtils.equals(mCurrencyType, "100")) {
                    editOutMoney.setText(mHKDBalance);
                } else if (TextUtils.equals(mCurrencyType, "200")) {
                    editOutMoney.setText(mUSABalance);
                }
                break;
            case R.id.btn_phone:
                PhoneDialogUtil.with(WithdrawalActivity.this).show();
                break;

        }

    }

    /**
     * Called by ChoiceBankListDialog with the picked card. It enables confirm for that card
     * without looking at its status, unlike getActBankList, which enables confirm only for status
     * "300".
     */
    @Override
    public void choiceBack(PayActBankListBean.DataBean data) {
        mBankCardId = data.getId();
        txtBankName.setText(data.getBankName() + " (" + data.getBankCardNumber() + ") ");
        btnSure.setEnabled(true);
        btnSure.setBackgroundResource(R.drawable.shape_them_btn_click);
    }

    /**
     * @describe 获取添加的银行卡列表
     */
    private void getActBankList() {

        // On a successful response the first card becomes the selection. Confirm is enabled only
        // when that card's status is "300". When the status differs, and also when the list is
        // empty, confirm is greyed out and a tips dialog with its title hidden shows the
        // btn_bank_status1 message. onError and onFinish do nothing, so a failed request leaves
        // the previous selection and button state in place.
        AuthHttpClient.getInstance().get(WithdrawalActivity.this, ApiUrls.ACT_BANK_LIST, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    mActBankListBean = AppUtils.fromJson(result, PayActBankListBean.class);
                    if (mActBankListBean.getData().size() != 0) {
                        isHasBank = true;
                        txtBankName.setText(mActBankListBean.getData().get(0).getBankName()
                                + " (" + mActBankListBean.getData().get(0).getBankCardNumber() + ") ");
                        mBankCardId = mActBankListBean.getData().get(0).getId();
                        if (TextUtils.equals("300", mActBankListBean.getData().get(0).getStatus())) {
                            btnSure.setEnabled(true);
                            btnSure.setBackgroundResource(R.drawable.shape_them_btn_click);
                        } else {
                            btnSure.setEnabled(false);
                            btnSure.setBackgroundResource(R.drawable.shape_gray_btn);
                            mTipsDialogUtil = TipsDialogUtil.with(WithdrawalActivity.this, "", getString(R.string.btn_bank_status1), new TipsDialogUtil.onSureClick() {
                                @Override
                                public void onSureClick() {
                                    mTipsDialogUtil.dismiss();
                                }
                            });
                            mTipsDialogUtil.getTitleView().setVisibility(View.GONE);
                            mTipsDialogUtil.show();

                        }
                    } else {
                        btnSure.setEnabled(false);
                        btnSure.setBackgroundResource(R.drawable.shape_gray_btn);
                        mTipsDialogUtil = TipsDialogUtil.with(WithdrawalActivity.this, "", getString(R.string.btn_bank_status1), new TipsDialogUtil.onSureClick() {
                            @Override
                            public void onSureClick() {
                                mTipsDialogUtil.dismiss();
                            }
                        });
                        mTipsDialogUtil.getTitleView().setVisibility(View.GONE);
                        mTipsDialogUtil.show();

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
     * @param pwd 交易密码
     * @describe 设置交易密码
     */
    private void setTradingPwd(String pwd) {

        // The password passes through AppUtils.rsaEncrypt before it is sent as "traderPwd".
        HttpParams params = new HttpParams();
        params.put("traderPwd", AppUtils.rsaEncrypt(pwd), new boolean[]{});

        AuthHttpClient.getInstance().post(WithdrawalActivity.this, ApiUrls.TRADING_PWD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    showMessage(getString(R.string.set_up_trading_success));
                    SpUtils.put(WithdrawalActivity.this, "tradePwd", "full");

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
     * @param tradingPwd 交易密码
     * @describe 提款
     */
    private void upWithdrawalMoney(String tradingPwd) {
        // Builds the form from shared state: tPwd from AppUtils.rsaEncrypt, the selected card ID,
        // the currency code, and the amount exactly as typed in the field rather than the parsed
        // double.
        showDialog();
        HttpParams params = new HttpParams();
        params.put("tPwd", AppUtils.rsaEncrypt(tradingPwd), new boolean[]{});
        params.put("bankCardId", mBankCardId, new boolean[]{});
        params.put("currencyType", mCurrencyType, new boolean[]{});
        String rsaEncrypt = AppUtils.rsaEncrypt(tradingPwd);
        params.put("withdrawAmount", editOutMoney.getText().toString(), new boolean[]{});
        // The withdrawal-type choice applies only to HKD. USD requests always send "2", which
        // matches the type row being hidden while USD is selected.
        if (TextUtils.equals("100", mCurrencyType)) {
            params.put("withdrawType", mWithdrawalType, new boolean[]{});
        } else {
            params.put("withdrawType", "2", new boolean[]{});
        }
        // On a successful response the screen shows the hint48 message and finishes, returning the
        // user to the previous screen.
        AuthHttpClient.getInstance().post(WithdrawalActivity.this, ApiUrls.WITHDRAW_MONEY, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    showMessage(getString(R.string.hint48));
                    finish();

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
     * Callback for the bank dialog's add action; when the user comes back, onResume reloads the
     * card list.
     */
    @Override
    public void clickAddBack() {
        AppUtils.startActivity(WithdrawalActivity.this, ChooseBankActAreaListActivity.class, null);
    }

    /**
     * @describe 获取资金账户信息
     */
    private void getHKAccountInfo() {

        // Fills both balances, then refreshes the currency labels and the available balance for
        // whichever currency is current. The HKD branch leaves txtMoneyType3 and txtMoneyTitle
        // unchanged, while the USD branch sets txtMoneyType3 to "USD".
        AuthHttpClient.getInstance().get(WithdrawalActivity.this, ApiUrls.HK_ACCOUNT_INFO, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    ActBalanceBean account = AppUtils.fromJson(result, ActBalanceBean.class);
                    mHKDBalance = account.getData().getHkdBalance();
                    mUSABalance = account.getData().getUsdBalance();

                    if (TextUtils.equals("200", mCurrencyType)) {
                        txtMoneyType.setText(getString(R.string.apply_for_withdrawal_usa));
                        txtMoneyType2.setText(getString(R.string.apply_for_withdrawal_usa));
                        txtMoneyType3.setText("USD");
                        layWithdrawalType.setVisibility(View.GONE);
                        mCurrencyType = "200";
                        txtUseMoney.setText(NumberUtils.formatThousandsTwo(mUSABalance));
                    } else {
                        txtMoneyType.setText(getString(R.string.apply_for_withdrawal_hk));
                        txtMoneyType2.setText(getString(R.string.apply_for_withdrawal_hk));
                        layWithdrawalType.setVisibility(View.VISIBLE);
                        mCurrencyType = "100";
                        txtUseMoney.setText(NumberUtils.formatThousandsTwo(mHKDBalance));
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

}
