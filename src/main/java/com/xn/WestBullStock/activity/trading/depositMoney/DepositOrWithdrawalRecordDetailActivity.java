/*
 * Shows the detail of one deposit or withdrawal record. The intent extra "record_type" selects the
 * mode, and "record_id" names the record. initData sets the labels and visible rows for that mode,
 * then starts one authenticated GET. Its success callback parses the JSON into a bean, stores it
 * and fills the views through setDepositViewData or setWithdrawalViewData. The stored bean is read
 * later by onClick when the status row is tapped, so the failure-reason screen can be given the
 * admin remark.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.bank.AudioBankFailActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.DepositMoneyRecordDetailBean;
import com.xn.WestBullStock.bean.WithdrawalRecordDetailBean;

public class DepositOrWithdrawalRecordDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_status)
    public LinearLayout btnStatus;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_order_num)
    public TextView txtOrderNum;
    @BindView(R.id.txt_pay_bank)
    public TextView txtPayBank;
    @BindView(R.id.txt_add_money)
    public TextView txtAddMoney;
    @BindView(R.id.txt_add_act)
    public TextView txtAddAct;
    @BindView(R.id.txt_order_time)
    public TextView txtOrderTime;
    @BindView(R.id.txt_money_type)
    public TextView txtMoneyType;
    @BindView(R.id.txt_transfer_type)
    public TextView txtTransferType;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.txt_monty_title)
    public TextView txtMontyTitle;
    @BindView(R.id.txt_monty_act)
    public TextView txtMontyAct;
    @BindView(R.id.txt_money_receive)
    public TextView txtMoneyReceive;//预计金额
    @BindView(R.id.lay_receive)
    public LinearLayout layReceive;
    @BindView(R.id.txt_money_shouxu)
    public TextView txtMoneyShouxu;
    @BindView(R.id.lay_shouxu)
    public LinearLayout layShouxu;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.img_arrow_right)
    public ImageView imgArrowRight;


    /**
     * Both are read once from the intent in initData; mType is compared again in onClick, so the
     * two paths must use the same "withdrawal" test.
     */
    private String mId;
    private String mType;


    /**
     * Only the bean for the current mode is ever assigned, and only after a successful response,
     * so each stays null until then and onClick checks for that.
     */
    private WithdrawalRecordDetailBean mWithdrawalRecordDetailBean;
    private DepositMoneyRecordDetailBean mDepositMoneyRecordDetailBean;


    @Override
    public int getLayoutId() {

        return R.layout.activity_deposit_withdrawal_record_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mId = getIntent().getStringExtra("record_id");
        mType = getIntent().getStringExtra("record_type");

        txtTitle.setText(getString(R.string.Bullroad2024348));


        // TextUtils.equals is null-safe, so a missing "record_type" extra or any value other than
        // "withdrawal" falls through to the deposit branch.
        if (TextUtils.equals(mType, "withdrawal")) {   //出金
            txtMontyTitle.setText(getString(R.string.Bullroad2024117));
            txtMontyAct.setText(getString(R.string.Bullroad2024121));
            // The expected-amount and fee rows only have data in the withdrawal response, so they
            // are shown here and hidden in the deposit branch.
            layReceive.setVisibility(View.VISIBLE);
            layShouxu.setVisibility(View.VISIBLE);
            getWithdrawalRecordDetail(mId);
        } else {   //入金
            txtMontyTitle.setText(getString(R.string.Bullroad2024294));
            txtMontyAct.setText(getString(R.string.Bullroad2024308));
            layReceive.setVisibility(View.GONE);
            layShouxu.setVisibility(View.GONE);
            getDepositRecordDetail(mId);
        }

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.Bullroad202460));
    }

    //入金记录详情
    private void getDepositRecordDetail(String id) {
        showDialog();
        // The record id is appended directly to the endpoint path; the query map is null. onError
        // and onFinish do nothing, so a failed request leaves the views at their layout defaults.
        AuthHttpClient.getInstance().get(DepositOrWithdrawalRecordDetailActivity.this, ApiUrls.DEPOSIT_RECORD_DETAIL + id, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Parsing and view filling happen only when checkResponseCode accepts the body;
                // otherwise mDepositMoneyRecordDetailBean stays null.
                if (checkResponseCode(response)) {
                    mDepositMoneyRecordDetailBean = AppUtils.fromJson(response, DepositMoneyRecordDetailBean.class);
                    setDepositViewData(mDepositMoneyRecordDetailBean.getData());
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

    //入金记录详情
    private void setDepositViewData(DepositMoneyRecordDetailBean.DataBean mDataBean) {
        txtOrderNum.setText(mDataBean.getOrderNo());
        txtPayBank.setText(mDataBean.getBankCardNumber());
        txtAddMoney.setText(mDataBean.getDepositedAmount());
        txtAddAct.setText(mDataBean.getDepositAccount());
        txtOrderTime.setText(mDataBean.getCreateTime());

        // Currency codes 100, 200 and 300 each pick a string resource; any other code leaves
        // txtMoneyType as it was.
        if (mDataBean.getCurrencyType() == 100) {
            txtMoneyType.setText(getString(R.string.Bullroad2024059));
        } else if (mDataBean.getCurrencyType() == 200) {
            txtMoneyType.setText(getString(R.string.Bullroad2024216));
        } else if (mDataBean.getCurrencyType() == 300) {
            txtMoneyType.setText(getString(R.string.Bullroad202449));
        }
        // Only deposit type 100 sets a label; other types leave txtTransferType unchanged.
        if (mDataBean.getDepositType() == 100) {
            txtTransferType.setText(getString(R.string.Bullroad2024015));
        }

        // Status codes 100 to 400 map to text and colour; only 300 uses green. Only 200 makes the
        // right arrow visible, which marks the status row as leading to the failure reason.
        if (mDataBean.getStatus() == 100) {
            txtStatus.setText(getString(R.string.Bullroad2024137));
            txtStatus.setTextColor(getColor(R.color.colorTabUnderLine));
        } else if (mDataBean.getStatus() == 200) {   //失败
            txtStatus.setText(getString(R.string.Bullroad2024225));
            txtStatus.setTextColor(getColor(R.color.colorTabUnderLine));
            imgArrowRight.setVisibility(View.VISIBLE);
        } else if (mDataBean.getStatus() == 300) {
            txtStatus.setText(getString(R.string.Bullroad2024182));
            txtStatus.setTextColor(getColor(R.color.green));
        } else if (mDataBean.getStatus() == 400) {
            txtStatus.setText(getString(R.string.Bullroad202432));
            txtStatus.setTextColor(getColor(R.color.colorTabUnderLine));
        }

    }

    //出金记录详情
    private void getWithdrawalRecordDetail(String id) {
        showDialog();
        AuthHttpClient.getInstance().get(DepositOrWithdrawalRecordDetailActivity.this, ApiUrls.WITHDRAWAL_RECORD_DETAIL + id, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mWithdrawalRecordDetailBean = AppUtils.fromJson(response, WithdrawalRecordDetailBean.class);
                    setWithdrawalViewData(mWithdrawalRecordDetailBean.getData());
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

    //出金记录详情
    private void setWithdrawalViewData(WithdrawalRecordDetailBean.DataBean mWithdrawalDataBean) {
        txtOrderNum.setText(mWithdrawalDataBean.getOrderNo());
        txtPayBank.setText(mWithdrawalDataBean.getBankCardNumber());
        txtAddMoney.setText(mWithdrawalDataBean.getWithdrawAmount());
        txtAddAct.setText(mWithdrawalDataBean.getWithdrawBankName());
        txtOrderTime.setText(mWithdrawalDataBean.getCreateTime());
        // The handling fee is shown as the raw string from the response, unlike the expected
        // amount below, which is parsed and formatted.
        txtMoneyShouxu.setText(mWithdrawalDataBean.getHandlingFee());

        if (mWithdrawalDataBean.getCurrencyType() == 100) {
            txtMoneyType.setText(getString(R.string.Bullroad2024059));
        } else if (mWithdrawalDataBean.getCurrencyType() == 200) {
            txtMoneyType.setText(getString(R.string.Bullroad2024216));
        } else if (mWithdrawalDataBean.getCurrencyType() == 300) {
            txtMoneyType.setText(getString(R.string.Bullroad202449));
        }

        // Withdrawal types 2 and 1 each pick a label; other values leave the field unchanged.
        if (mWithdrawalDataBean.getWithdrawType() == 2) {
            txtTransferType.setText(getString(R.string.Bullroad202475));
        } else if (mWithdrawalDataBean.getWithdrawType() == 1) {
            txtTransferType.setText(getString(R.string.Bullroad202473));
        }

        if (mWithdrawalDataBean.getStatus() == 100) {
            txtStatus.setText(getString(R.string.Bullroad2024137));
            txtStatus.setTextColor(getColor(R.color.colorTabUnderLine));
        } else if (mWithdrawalDataBean.getStatus() == 200) {   //失败
            txtStatus.setText(getString(R.string.Bullroad2024225));
            txtStatus.setTextColor(getColor(R.color.colorTabUnderLine));
            imgArrowRight.setVisibility(View.VISIBLE);
        } else if (mWithdrawalDataBean.getStatus() == 300) {
            txtStatus.setText(getString(R.string.Bullroad2024182));
            txtStatus.setTextColor(getColor(R.color.green));
        } else if (mWithdrawalDataBean.getStatus() == 400) {
            txtStatus.setText(getString(R.string.Bullroad202432));
            txtStatus.setTextColor(getColor(R.color.colorTabUnderLine));
        }

        //预计到账金额：大于0时显示，否则显示"--"
        if (NumberUtils.toDouble(mWithdrawalDataBean.getEstimatedAmountAccountsReceived()) > 0) {
            txtMoneyReceive.setText(NumberUtils.formatThousandsTwo(mWithdrawalDataBean.getEstimatedAmountAccountsReceived()));
            txtMoneyReceive.setTextColor(getColor(R.color.textHite60));
        } else {
            txtMoneyReceive.setText("--");
            txtMoneyReceive.setTextColor(getColor(R.color.normalRed));
        }


    }

    @OnClick({R.id.btn_back, R.id.btn_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Tapping the status row opens the reason screen for any status, not only 200. If the
            // detail has not loaded yet, the bundle carries no "reason" key.
            case R.id.btn_status: //失败原因
                Bundle mBundle = new Bundle();
                if (TextUtils.equals(mType, "withdrawal")) {   //出金
                    if (mWithdrawalRecordDetailBean != null) {
                        mBundle.putString("reason", mWithdrawalRecordDetailBean.getData().getAdminRemark());
                    }
                } else {   //入金
                    if (mDepositMoneyRecordDetailBean != null) {
                        mBundle.putString("reason", mDepositMoneyRecordDetailBean.getData().getAdminRemark());
                    }
                }
                AppUtils.startActivity(this, AudioBankFailActivity.class, mBundle);
                break;
        }
    }


}
