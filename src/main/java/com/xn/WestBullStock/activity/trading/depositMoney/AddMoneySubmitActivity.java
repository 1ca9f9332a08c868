/*
 * Shows a summary of a submitted deposit, built from intent extras: the time, the amount with its
 * currency, the paying bank and the receiving bank. On back or confirm it closes this screen
 * together with the earlier deposit screens.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;

public class AddMoneySubmitActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.txtAddTime)
    public TextView txtAddTime;
    @BindView(R.id.txtAddMoney)
    public TextView txtAddMoney;
    @BindView(R.id.txtPayBank)
    public TextView txtPayBank;
    @BindView(R.id.txtAddBank)
    public TextView txtAddBank;
    @BindView(R.id.btnSure)
    public TextView btnSure;

    @Override
    public void initData(Bundle bundle) {
        String moneyStr=getIntent().getStringExtra("add_money");
        String timeStr=getIntent().getStringExtra("add_time");
        String areaStr=getIntent().getStringExtra("transferBankName");
        String bankStr=getIntent().getStringExtra("beneficiaryBankName");

        // type chooses the currency label: 100 appends 港元 (Hong Kong dollars) and 200 appends 美元
        // (US dollars). Any other value, including null, leaves txtAddMoney unchanged.
        String moneyType=getIntent().getStringExtra("type");

        if (TextUtils.equals(moneyType,"100")){ //入金金额类型
            txtAddMoney.setText(moneyStr+" 港元");
        }else if (TextUtils.equals(moneyType,"200")){
            txtAddMoney.setText(moneyStr+" 美元");
        }


        txtAddTime.setText(timeStr);
        // beneficiaryBankName goes to txtAddBank, while transferBankName, held in areaStr, goes to
        // txtPayBank.
        txtAddBank.setText(bankStr);
        txtPayBank.setText(areaStr);
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text_5));
    }

    @OnClick({R.id.btnBack, R.id.btnSure})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnBack:
            // btnBack has no statements of its own and falls through to this case, so both buttons
            // unwind the flow in the same way.
            case R.id.btnSure:

                // BaseApplication is asked to finish the voucher, detail and type screens before
                // this one finishes, so none of those earlier deposit screens are left to return
                // to.
                BaseApplication.getInstance().finishActivity(VoucherMoneyActivity.class);
                BaseApplication.getInstance().finishActivity(DepositMoneyDetailActivity.class);
                BaseApplication.getInstance().finishActivity(DepositMoneyTypeActivity.class);

                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_money_submit;
    }
}
