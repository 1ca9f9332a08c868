/*
 * Lists the deal records of one order, passed as JSON in the order_deal_info argument. initView
 * builds an adapter before the list is parsed. initData parses the argument, fills each record's
 * broker name from its counterpart seat number through InfoDatabase, and then gives the whole list
 * to the adapter. An empty or failed parse shows the no-data container instead.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import app.data.InfoDatabase;
import app.stock.optional.AppUtils;
import app.util.common.ObjectUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.TradeOrderDealAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.OrderDetailInfoBean;

import java.util.List;

/**
 * 成交信息
 */
public class OrderDetailDealInfoFragment extends BaseFragment {
    private List<OrderDetailInfoBean.DataBean.DealRecordsBean> mDealList;
    private TradeOrderDealAdapter mAdapter;
    @BindView(R.id.order_deal_list)
    public RecyclerView orderDealList;

    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_deal_info;
    }

    @Override
    public void initView(View view) {
        initAdapter();
    }

    private void initAdapter() {
        orderDealList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mDealList is not parsed until initData, so the adapter starts from a still null field
        // and gets its rows through setNewInstance.
        mAdapter = new TradeOrderDealAdapter(getActivity(), R.layout.item_order_deal, mDealList);
        orderDealList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mDealList = (List<OrderDetailInfoBean.DataBean.DealRecordsBean>) AppUtils.fromJsonType(getArguments().getString("order_deal_info"),
                new TypeToken<List<OrderDetailInfoBean.DataBean.DealRecordsBean>>() {
                }.getType());
        AppUtils.toJson(mDealList);
        if (!ObjectUtils.isEmpty(mDealList)) {
            if (mDealList.size() != 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                // Each record gets setOppSeatName with the broker name looked up by its
                // getOppSeatNo value, before the list reaches the adapter, so rows are drawn with
                // names already set.
                for (int i = 0; i < mDealList.size(); i++) {
                    String brokerName = InfoDatabase.getInstance().getBrokerName(mDealList.get(i).getOppSeatNo());
                    mDealList.get(i).setOppSeatName(brokerName);
                }
                // setNewInstance gives the adapter this list as its data in place of the one it
                // was built with.
                mAdapter.setNewInstance(mDealList);
            }else {
                // A list that passes isEmpty but has no elements still ends on the no-data view,
                // the same as the outer else branch.
                layHaveData.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
            }
        }else {
            layHaveData.setVisibility(View.GONE);
            layNoData.setVisibility(View.VISIBLE);
        }
    }
}
