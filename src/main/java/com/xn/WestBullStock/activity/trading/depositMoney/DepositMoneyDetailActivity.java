/*
 * Shows the receiving bank account that a deposit should be sent to, together with the user's
 * chosen paying card, and moves on to VoucherMoneyActivity once a usable card is selected. The
 * card's name, number, id and status and the currency type arrive as intent extras. The currency
 * type is appended to the public-bank URL, and that response fills the receiving-account fields
 * and mPublicId. The user's card list is fetched again on every resume and given to
 * ChoiceBankListDialog. Its choiceBack swaps the selected card and fetches the receiving account
 * again, and its clickAddBack opens the area list for adding a card. Long-pressing a
 * receiving-account field copies its text.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.tools.clip.ClipboardUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.bank.ChooseBankActAreaListActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.PayActBankListBean;
import com.xn.WestBullStock.bean.PublicActBankInfoBean;
import com.xn.WestBullStock.dialog.ChoiceBankListDialog;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

/**
 * 代收银行详情页
 */
public class DepositMoneyDetailActivity extends BaseActivity implements ChoiceBankListDialog.ChoiceBack
,View.OnLongClickListener {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.txtActType)
    public TextView txtActType;
    @BindView(R.id.txtShoukuanNum)
    public TextView txtShoukuanNum;
    @BindView(R.id.txtChinaName)
    public TextView txtChinaName;
    @BindView(R.id.txtEnglishName)
    public TextView txtEnglishName;
    @BindView(R.id.txtShouName)
    public TextView txtShouName;
    @BindView(R.id.txtBankNum)
    public TextView txtBankNum;
    @BindView(R.id.txtBankArea)
    public TextView txtBankArea;
    @BindView(R.id.txtBankName)
    public TextView txtBankName;
    @BindView(R.id.btnBankName)
    public LinearLayout btnBankName;
    @BindView(R.id.btnSure)
    public TextView btnSure;

    /**
     * Holds the currency type string. 100 or 200 selects the account-type label, and the value is
     * appended to the public-bank URL and forwarded as add_type.
     */
    private String mType;//汇款至交易账户类型
    private String mBankName;
    private String mBankNum;
    /**
     * Holds the id of the paying card, forwarded as bank_card_id. It is replaced when a card is
     * chosen in the dialog.
     */
    private String mBankCardId;
    /**
     * Holds the id of the receiving account from the last public-bank response, forwarded as
     * public_id. It is null until that response arrives.
     */
    private String mPublicId;
    /**
     * Only the value 300 marks a usable card: it selects the enabled background here and is
     * required by the btn_sure branch.
     */
    private String mBankStatus;

    /**
     * Holds the last parsed card list. It stays null until a getActBankList response passes
     * checkResponseCode, and until then the bank-name click does nothing.
     */
    private PayActBankListBean mActBankListBean;
    private ChoiceBankListDialog choiceListDialog;

    @Override
    public void initData(Bundle bundle) {
        txtTitle.setText(getString(R.string.str_txt_title_text_5));
        btnRefresh.setVisibility(View.VISIBLE);
        btnRefresh.setImageResource(R.mipmap.img_kefu);
        mType=getIntent().getStringExtra("money_type");
        mBankName=getIntent().getStringExtra("bank_name");
        mBankNum=getIntent().getStringExtra("bank_num");
        mBankCardId=getIntent().getStringExtra("bank_card_id");
        mBankStatus=getIntent().getStringExtra("bank_status");

        // Any type other than 100 or 200 leaves txtActType unchanged.
        if (TextUtils.equals("100",mType)){
            txtActType.setText(getString(R.string.str_txt_act_type_text));
        }else if (TextUtils.equals("200",mType)){
            txtActType.setText(getString(R.string.str_txt_act_type_text_2));
        }

        // Only the background changes here. The click handler checks the status again on its own.
        if (TextUtils.equals("300",mBankStatus)){
            btnSure.setBackgroundResource(R.drawable.btn_next_enabled_bg);
        }else {
            btnSure.setBackgroundResource(R.drawable.btn_sure_disabled_bg);
        }

        // The dialog is created once and reused. Registering this activity as its ChoiceBack sends
        // selection events to choiceBack and add-card events to clickAddBack.
        choiceListDialog=new ChoiceBankListDialog(this);
        choiceListDialog.setChoiceBack(this);


        // The receiving account depends only on mType, which is read above, so this request can
        // start here.
        getPublicBankInfo();


        // Long-press listeners are set on the six receiving-account fields. onLongClick switches
        // on the view id to decide which text to copy.
        txtShoukuanNum.setOnLongClickListener(this);
        txtChinaName.setOnLongClickListener(this);
        txtEnglishName.setOnLongClickListener(this);
        txtShouName.setOnLongClickListener(this);
        txtBankNum.setOnLongClickListener(this);
        txtBankArea.setOnLongClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume rather than once in initData, so the dialog's list
        // includes a card added through clickAddBack when the user comes back.
        getActBankList();
    }

    @Override
    public void initView() {
    }

    /**
     * 获取入金银行卡列表
     * */
    private void getActBankList(){
        AuthHttpClient.getInstance().get(this, ApiUrls.actBankListUrl, null
                , new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // A response that fails the check leaves the previous list in place.
                if (checkResponseCode(response)){
                    mActBankListBean= AppUtils.fromJson(response,PayActBankListBean.class);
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
     * 获取公共银行卡详情
     * */
    private void getPublicBankInfo(){
        showDialog();
        // mType is appended directly as the URL suffix; for example, type 100 requests
        // publicBankInfoUrl followed by 100.
        AuthHttpClient.getInstance().get(this, ApiUrls.publicBankInfoUrl+mType
                , null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)){
                    PublicActBankInfoBean infoBean=AppUtils.fromJson(response,PublicActBankInfoBean.class);
                    // Only a response that passes checkResponseCode reaches setViewData.
                    setViewData(infoBean.getData());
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

    private void setViewData(PublicActBankInfoBean.DataBean dataBean){
        // The paying-card line is built from the fields, not from the response. For example, name
        // Bank and number 1234 show as Bank(1234). After choiceBack it therefore shows the newly
        // chosen card.
        txtBankName.setText(mBankName+"("+mBankNum+")");
        txtShoukuanNum.setText(dataBean.getAccountNumber());
        txtChinaName.setText(dataBean.getBankName());
        txtEnglishName.setText(dataBean.getBankEnglishName());
        txtShouName.setText(dataBean.getPayeeName());
        txtBankNum.setText(dataBean.getBankCode());
        txtBankArea.setText(dataBean.getBankAddress());
        // mPublicId is saved so that btn_sure can forward the receiving account the voucher
        // belongs to.
        mPublicId=dataBean.getId();
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_sure, R.id.btn_bank_name})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_sure:
                // This is the status gate: only 300 proceeds to VoucherMoneyActivity, and any
                // other status shows the message and stays on this screen.
                if (TextUtils.equals("300",mBankStatus)){
                    Bundle bundle=new Bundle();
                    bundle.putString("bank_name",mBankName);
                    bundle.putString("bank_card_id",mBankCardId);
                    bundle.putString("bank_num",mBankNum);

                    // The receiving bank name and account number are taken from the displayed
                    // text, so they are whatever setViewData last wrote, or whatever the views
                    // held before any response arrived.
                    bundle.putString("shou_bank_name",txtChinaName.getText().toString());
                    bundle.putString("shou_bank_num",txtShoukuanNum.getText().toString());
                    bundle.putString("add_type",mType);
                    bundle.putString("public_id",mPublicId);

                    AppUtils.startActivity(DepositMoneyDetailActivity.this,VoucherMoneyActivity.class,bundle);
                }else {
                    showCenterMessage(getString(R.string.str_deposit_money_detail_activity_message));
                }
                break;
            case R.id.btn_bank_name:
                // The dialog does not open until the card list has loaded.
                if (mActBankListBean!=null){
                    choiceListDialog.showInfo(mActBankListBean.getData());
                }
                break;
        }
    }

    @Override
    public void choiceBack(PayActBankListBean.DataBean dataBean) {
        // The dialog's card becomes the paying card, and the confirm button gets the enabled
        // background.
        mBankName=dataBean.getBankName();
        mBankNum=dataBean.getBankCardNumber();
        mBankCardId=dataBean.getId();
        btnSure.setBackgroundResource(R.drawable.btn_next_enabled_bg);

        // The receiving account is fetched again, and setViewData then redraws txtBankName with
        // the new card's name and number.
        getPublicBankInfo();
    }

    @Override
    public void clickAddBack() {
        // Opens the area list with no extras so that a new card can be added. onResume reloads the
        // card list when the user returns.
        AppUtils.startActivity(this, ChooseBankActAreaListActivity.class,null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_money_detail;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()){
            case R.id.txt_shoukuan_num:
                // Copies the field's current text to the clipboard and shows the copied message.
                // The cases below do the same for each of their fields.
                ClipboardUtils.copy(DepositMoneyDetailActivity.this,txtShoukuanNum.getText().toString());
                showMessage(getString(R.string.str_deposit_money_detail_activity_message_2));
                break;
            case R.id.txt_china_name:
                ClipboardUtils.copy(DepositMoneyDetailActivity.this,txtChinaName.getText().toString());
                showMessage(getString(R.string.str_deposit_money_detail_activity_message_2));
                break;
            case R.id.txt_english_name:
                ClipboardUtils.copy(DepositMoneyDetailActivity.this,txtEnglishName.getText().toString());
                showMessage(getString(R.string.str_deposit_money_detail_activity_message_2));
                break;
            case R.id.txt_shou_name:
                ClipboardUtils.copy(DepositMoneyDetailActivity.this,txtShouName.getText().toString());
                showMessage(getString(R.string.str_deposit_money_detail_activity_message_2));
                break;
            case R.id.txt_bank_num:
                ClipboardUtils.copy(DepositMoneyDetailActivity.this,txtBankNum.getText().toString());
                showMessage(getString(R.string.str_deposit_money_detail_activity_message_2));
                break;
            case R.id.txt_bank_area:
                ClipboardUtils.copy(DepositMoneyDetailActivity.this,txtBankArea.getText().toString());
                showMessage(getString(R.string.str_deposit_money_detail_activity_message_2));
                break;
        }
        // Returning false leaves the long press unconsumed, so the event is not marked as handled
        // here.
        return false;
    }
}
