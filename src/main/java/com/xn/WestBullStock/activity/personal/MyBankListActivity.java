package com.xn.WestBullStock.activity.personal;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.bank.AudioBankFailActivity;
import com.xn.WestBullStock.activity.trading.bank.ChooseBankActAreaListActivity;
import com.xn.WestBullStock.adapter.MyBankAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ActBankListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards with their audit status; a card's warning opens its audit remark, and the
 * add button starts adding a card.
 */
public class MyBankListActivity extends BaseActivity implements MyBankAdapter.IBankFailCallBack {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    @BindView(R.id.btn_add_bank)
    public TextView btnAddBank;

    private MyBankAdapter mAdapter;
    private List<ActBankListBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_list;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.my_bank_card));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyBankAdapter(this, R.layout.item_my_bank, mList, this);
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        getBankList();
    }

    private void getBankList() {
        AuthHttpClient.getInstance().get(this, ApiUrls.ACT_BANK_LIST, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                ActBankListBean bean = AppUtils.fromJson(response, ActBankListBean.class);
                List<ActBankListBean.DataBean> data = bean.getData() == null ? new ArrayList<>() : bean.getData();
                mAdapter.setList(data);
                rvList.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
                layNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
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
    public void onFileReason(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", mAdapter.getData().get(position).getReason());
        AppUtils.startActivity(this, AudioBankFailActivity.class, bundle);
    }

    @OnClick({R.id.btn_back, R.id.btn_add_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add_bank:
                AppUtils.startActivity(this, ChooseBankActAreaListActivity.class, null);
                break;
        }
    }
}
