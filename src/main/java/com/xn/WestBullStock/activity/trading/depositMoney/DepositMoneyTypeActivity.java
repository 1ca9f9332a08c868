/*
 * Routes the user from two deposit buttons, btn_deposit_hk_money and btn_deposit_usa_money, to the
 * next screen based on their bank card. Every onResume fetches the bank list again and caches the
 * first card's ids, name, number and status in fields. onClick reads those fields, so a click made
 * before the first response arrives sees isBindBank still false. A card whose status equals "300"
 * leads to DepositMoneyDetailActivity, any other status leads to NoPassBankActivity, and having no
 * card leads to ChooseBankActAreaListActivity.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.NoPassBankActivity;
import com.xn.WestBullStock.activity.trading.bank.ChooseBankActAreaListActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.PayActBankListBean;

public class DepositMoneyTypeActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;
    @BindView(R.id.btn_deposit_hk_money)
    public LinearLayout btnDepositHkMoney;
    @BindView(R.id.btn_deposit_usa_money)
    public LinearLayout btnDepositUsaMoney;

    /**
     * Set true by a non-empty bank list response and set back to false by an empty one.
     */
    private boolean isBindBank = false;
    private String mBankId;
    /**
     * The list entry's own id, which is separate from mBankId; both are passed on to the detail
     * screen.
     */
    private String mBankCardId;
    private String mBankName;
    private String mBankNum;
    private String mBankStatus;    //银行状态

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_money_type;
    }

    @Override
    public void initView() {
        txtTitleMiddle.setText(getString(R.string.money_deposit));
        // The right-hand title text also acts as a link to the deposit record list, handled in
        // onClick.
        txtTitleRight.setText(getString(R.string.sync_learning_currency));
        txtTitleRight.setTextColor(getColor(R.color.base_blue));
        txtTitleRight.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is loaded here; loading happens in onResume so that it also runs when the user
     * returns from another screen.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_back, R.id.txt_title_right, R.id.btn_deposit_hk_money, R.id.btn_deposit_usa_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_title_right:
                AppUtils.startActivity(this, DepositMoneyRecordListActivity.class, null);
                break;
            case R.id.btn_deposit_hk_money:
                // isBindBank and the cached fields come from the most recent successful response,
                // so they may still hold an earlier visit's values until the new reply arrives.
                if (isBindBank) {
                    // TextUtils.equals is null-safe, so a null status takes the else branch.
                    if (TextUtils.equals(mBankStatus, "300")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bank_id", mBankId);
                        bundle.putString("bank_name", mBankName);
                        bundle.putString("bank_num", mBankNum);
                        bundle.putString("bank_card_id", mBankCardId);
                        bundle.putString("bank_status", mBankStatus);
                        // money_type 100 identifies this button; the other button sends 200 and is
                        // otherwise the same.
                        bundle.putString("money_type", "100");
                        AppUtils.startActivity(this, DepositMoneyDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("bank_status", mBankStatus);
                        bundle.putString("bank_type", "0");
                        AppUtils.startActivity(this, NoPassBankActivity.class, bundle);
                    }
                } else {
                    // With no card on record, the user is sent to pick a bank area instead.
                    AppUtils.startActivity(this, ChooseBankActAreaListActivity.class, null);
                }
                break;
            case R.id.btn_deposit_usa_money:
                if (isBindBank) {
                    if (TextUtils.equals(mBankStatus, "300")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bank_id", mBankId);
                        bundle.putString("bank_name", mBankName);
                        bundle.putString("bank_num", mBankNum);
                        bundle.putString("bank_card_id", mBankCardId);
                        bundle.putString("bank_status", mBankStatus);
                        bundle.putString("money_type", "200");
                        AppUtils.startActivity(this, DepositMoneyDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("bank_status", mBankStatus);
                        bundle.putString("bank_type", "0");
                        AppUtils.startActivity(this, NoPassBankActivity.class, bundle);
                    }
                } else {
                    AppUtils.startActivity(this, ChooseBankActAreaListActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume picks up a card that was added, or whose status changed, while
        // another screen was open.
        getActBankList();
    }

    private void getActBankList() {
        // null means no query parameters are sent; the anonymous callback writes its results into
        // this activity's fields.
        AuthHttpClient.getInstance().get(this, ApiUrls.getHasPassBank, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // A response that checkResponseCode rejects leaves the cached fields and
                // isBindBank unchanged; onError and onFinish do nothing.
                if (checkResponseCode(response)) {
                    PayActBankListBean actBankBean = AppUtils.fromJson(response, PayActBankListBean.class);
                    // Only the first entry is used. An empty list keeps the previous values but
                    // clears isBindBank.
                    if (actBankBean.getData().size() != 0) {
                        mBankId = actBankBean.getData().get(0).getBankId();
                        mBankCardId = actBankBean.getData().get(0).getId();
                        mBankName = actBankBean.getData().get(0).getBankName();
                        mBankNum = actBankBean.getData().get(0).getBankCardNumber();
                        mBankStatus = actBankBean.getData().get(0).getStatus();
                        isBindBank = true;
                    } else {
                        isBindBank = false;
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
