/*
 * Shows one set of bank account details fetched from the server. On start it requests the public
 * bank info and copies the payee name, bank name, address, bank code and account number into five
 * text views. The back button, wired through ButterKnife, closes the screen.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import app.util.StringUtils;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.PublicActBankInfoBean;

public class AccountInfoActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.txtReceiveName)
    public TextView txtReceiveName;
    @BindView(R.id.txtBankNum)
    public TextView txtBankNum;
    @BindView(R.id.txtBankAddress)
    public TextView txtBankAddress;
    @BindView(R.id.txtBankCode)
    public TextView txtBankCode;
    @BindView(R.id.txtBankName)
    public TextView txtBankName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPublicBankInfo();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text));
    }

    private void getPublicBankInfo() {
        showDialog();
        // The URL is ApiUrls.publicBankInfoUrl joined with "100" by StringUtils.buildUrl, and it
        // is sent as a GET with no parameters through the shared AuthHttpClient instance.
        AuthHttpClient.getInstance().get(this, StringUtils.buildUrl(new StringBuilder(), ApiUrls.publicBankInfoUrl, "100"), null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The fields are filled only when checkResponseCode accepts the response;
                // otherwise, and on onError, the text views keep whatever the layout gave them.
                if (checkResponseCode(response)) {
                    // bean.getData() is read five times, so an accepted response must carry a data
                    // object.
                    PublicActBankInfoBean bean = AppUtils.fromJson(response, PublicActBankInfoBean.class);
                    txtReceiveName.setText(bean.getData().getPayeeName());
                    txtBankName.setText(bean.getData().getBankName());
                    txtBankAddress.setText(bean.getData().getBankAddress());
                    txtBankCode.setText(bean.getData().getBankCode());
                    txtBankNum.setText(bean.getData().getAccountNumber());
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

    @OnClick({R.id.btnBack})
    public void onClick() {
        finish();
    }
}
