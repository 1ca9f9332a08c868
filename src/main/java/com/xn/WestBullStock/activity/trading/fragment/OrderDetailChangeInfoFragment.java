/*
 * Lists the change records of one order, passed as JSON in the order_modify_info argument.
 * initView builds the adapter while mModifyList is still unparsed. initData then parses the
 * argument, hands its records to the adapter with addData, and switches between the have-data and
 * no-data containers.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import app.stock.optional.AppUtils;
import app.util.common.ObjectUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.TradeOrderChangeAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.OrderDetailInfoBean;

import java.util.List;

/**
 * 更改信息
 */
public class OrderDetailChangeInfoFragment extends BaseFragment {
    private List<OrderDetailInfoBean.DataBean.ModifyRecordsBean>  mModifyList;
    private TradeOrderChangeAdapter mAdapter;
    @BindView(R.id.order_change_list)
    public RecyclerView orderChangeList;

    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_change_info;
    }

    @Override
    public void initView(View view) {
        initAdapter();
    }

    private void initAdapter() {
        orderChangeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mModifyList is only filled later in initData, so here the adapter is built from a still
        // null field and gets its records through addData.
        mAdapter = new TradeOrderChangeAdapter(getActivity(),R.layout.item_order_change,mModifyList);
        orderChangeList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mModifyList = (List<OrderDetailInfoBean.DataBean.ModifyRecordsBean>) AppUtils.fromJsonType(getArguments().getString("order_modify_info"),
                new TypeToken<List<OrderDetailInfoBean.DataBean.ModifyRecordsBean>>() {
                }.getType());
        // Both paths that skip addData show the no-data view, so rows appear only for a list that
        // passes isEmpty and has at least one element.
        if(!ObjectUtils.isEmpty(mModifyList)){
            if(mModifyList.size() !=0){
                layNoData.setVisibility(View.GONE);
                layHaveData.setVisibility(View.VISIBLE);
                mAdapter.addData(mModifyList);
            }else {
                layNoData.setVisibility(View.VISIBLE);
                layHaveData.setVisibility(View.GONE);
            }
        }else {
            layNoData.setVisibility(View.VISIBLE);
            layHaveData.setVisibility(View.GONE);
        }
    }
}
