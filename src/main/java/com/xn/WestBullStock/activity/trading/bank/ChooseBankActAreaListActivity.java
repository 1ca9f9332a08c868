/*
 * Lists deposit-bank areas fetched from the server and, when one is tapped, opens
 * AddBankDetailActivity with that area's name and id. initData sets the title, shows the
 * right-hand button with the img_kefu icon and attaches the RecyclerView adapter. initView starts
 * the request, and the parsed areas are added to that adapter. The right-hand button opens the
 * phone dialog, and the back button closes the screen.
 */
package com.xn.WestBullStock.activity.trading.bank;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.ActBankAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ChooseActBankAreaBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 入金银行卡地区选择
 */
public class ChooseBankActAreaListActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.listActList)
    public RecyclerView listActList;

    private List<ChooseActBankAreaBean.DataBean> mList=new ArrayList<>();
    private ActBankAdapter mAdapter;



    @Override
    public void initData(Bundle bundle) {
        txtTitle.setText(getString(R.string.str_txt_title_text_4));
        // The button is made visible and given the img_kefu icon because onClick uses it to open
        // the phone dialog.
        btnRefresh.setVisibility(View.VISIBLE);
        btnRefresh.setImageResource(R.mipmap.img_kefu);

        // The adapter must exist before the getActBankAreaList callback calls mAdapter.addData.
        initAdapter();
    }

    @Override
    public void initView() {
        getActBankAreaList();
    }

    private void getActBankAreaList(){
        AuthHttpClient.getInstance().get(this, ApiUrls.actBankAreaListUrl, null,
                new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    ChooseActBankAreaBean dataBean=AppUtils.fromJson(response,ChooseActBankAreaBean.class);
                    // addData appends rather than replaces, so running the request again would
                    // list the areas twice.
                    mAdapter.addData(dataBean.getData());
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

    private void initAdapter(){
        listActList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new ActBankAdapter(this,R.layout.item_act_bank,mList);
        listActList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The extras are read from mAdapter.getData at the tapped position, so they match
                // the row that was touched. bank_area_id is the same key ChooseActBankListActivity
                // reads its area id from.
                Bundle bundle=new Bundle();
                bundle.putString("bank_area_name",mAdapter.getData().get(position).getArea());
                bundle.putString("bank_area_id",mAdapter.getData().get(position).getId());
                AppUtils.startActivity(ChooseBankActAreaListActivity.this,
                        AddBankDetailActivity.class,bundle);
            }
        });
    }

    @OnClick({R.id.btnBack, R.id.btnRefresh})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by their view id.
        switch (view.getId()){
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnRefresh:
                PhoneDialogUtil.with(this).show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_bank_act_area_list;
    }
}
