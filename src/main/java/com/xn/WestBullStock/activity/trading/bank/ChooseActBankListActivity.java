/*
 * Shows the banks available in one area as an expandable list and hands the picked bank back to
 * the caller as an activity result. The area id comes from the launching intent and is appended to
 * the bank-name URL. The parsed response replaces the adapter's data. Picking an entry puts
 * bank_name, bank_code and bank_id into the result intent with RESULT_OK and closes the screen.
 */
package com.xn.WestBullStock.activity.trading.bank;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.SecondAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ActBankNameListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseActBankListActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.listBank)
    public ExpandableListView listBank;

    private List<ActBankNameListBean.DataBean> mList=new ArrayList<>();
    private SecondAdapter mSecondAdapter;



    private String mAreaId;

    @Override
    public void initData(Bundle bundle) {
        // This must be read before the request, because getBankNameByID appends it to the URL
        // exactly as it arrives in the intent.
        mAreaId=getIntent().getStringExtra("bank_area_id");

        getBankNameByID();

    }

    private void getBankNameByID(){
        AuthHttpClient.getInstance().get(this, ApiUrls.bankNameByAreaUrl+mAreaId
                , null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a response that passes checkResponseCode is parsed. On a failed check or a
                // network error the list keeps its previous contents, since onError and onFinish
                // do nothing.
                if (checkResponseCode(response)){
                    ActBankNameListBean nameListBean= AppUtils.fromJson(response,ActBankNameListBean.class);
                   // mSecondAdapter is created only in initView, so initView must have run before
                   // this response arrives.
                   mSecondAdapter.setDatas(nameListBean.getData());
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

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text_2));
        initAdapter();
    }

    private void initAdapter(){
        mSecondAdapter=new SecondAdapter(this, new SecondAdapter.ISelectCallBack() {
            @Override
            public void onSelectClick(String bankID,String bankName, String subBankName) {
                Intent intent=new Intent();
                intent.putExtra("bank_name",bankName);
                // The adapter's subBankName value is returned under the bank_code key, so a caller
                // reading bank_code receives subBankName.
                intent.putExtra("bank_code",subBankName);
                intent.putExtra("bank_id",bankID);
                // The caller receives RESULT_OK with these three extras, and finish then returns
                // control to it.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        listBank.setAdapter(mSecondAdapter);
    }

    @OnClick({R.id.btnBack})
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_act_bank_list;
    }
}
