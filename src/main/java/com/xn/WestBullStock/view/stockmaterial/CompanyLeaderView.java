/*
 * Shows a company's leaders as a titled card of up to four rows with name and position, and a
 * "more" link that opens a leader screen carrying the complete list. Construction inflates the
 * shared card layout, hides its middle header column and wires the adapter. setData keeps a full
 * copy of the leaders for the link and a trimmed copy for the rows. Both lists are refilled in
 * place, so the adapter and the click handler read current data.
 */
package com.xn.WestBullStock.view.stockmaterial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockCompanyLeaderActivity;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.stock.optional.AppUtils;

public class CompanyLeaderView extends LinearLayout {

    private Context mContext;
    private MyAdapter adapter;

    public CompanyLeaderView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public CompanyLeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public CompanyLeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    private List<StockInfoDetailBean.DataBean.CompanyLeaderListBean> adapterList = new ArrayList<>();
    /**
     * Declared as ArrayList rather than List because it is passed to putSerializable, which takes
     * a Serializable. It holds every leader, not just the shown ones.
     */
    private ArrayList<StockInfoDetailBean.DataBean.CompanyLeaderListBean> dataList = new ArrayList<>();

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_stock_material, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvColumn1 = findViewById(R.id.tv1);
        TextView tvColumn2 = findViewById(R.id.tv2);
        TextView tvColumn3 = findViewById(R.id.tv3);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View moreView = findViewById(R.id.tvMore);

        tvColumn2.setVisibility(GONE);

        tvTitle.setText(getResources().getString(R.string.stock_company_leader));
        tvColumn1.setText(getResources().getString(R.string.name));
        tvColumn3.setText(getResources().getString(R.string.position));

        moreView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", dataList);
            // Needs an Activity context for the cast. The receiving screen gets the whole list
            // under the "data" key, empty if setData was never called.
            AppUtils.startActivity((Activity) mContext, StockCompanyLeaderActivity.class, bundle);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAdapter(R.layout.item_view_stock_leader, adapterList);
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<StockInfoDetailBean.DataBean.CompanyLeaderListBean> companyLeaderList) {
        dataList.clear();
        // The leaders are copied into this view's own list, so later adds or removals on the
        // caller's list do not reach the more-link.
        dataList.addAll(companyLeaderList);
        adapterList.clear();
        // Four rows at most: with six leaders, indexes 0 to 3 are shown; with three, all three.
        int showSize = 4;
        int size = Math.min(showSize, companyLeaderList.size());
        for (int i = 0; i < size; i++) {
            adapterList.add(companyLeaderList.get(i));
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    public class MyAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.CompanyLeaderListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.CompanyLeaderListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.CompanyLeaderListBean item) {
            helper.setText(R.id.tv2, item.getPositionNames());
            TextView textView = helper.getView(R.id.tv1);
            textView.setText(item.getLeaderName());
            // Names longer than ten characters drop to 8sp so they fit the cell, and others use
            // 11sp; a twelve-character name gets 8sp. Both branches set the size because rows are
            // recycled. A null name throws here.
            if (item.getLeaderName().length() > 10) {
                textView.setTextSize(8);
            } else {
                textView.setTextSize(11);
            }
        }
    }
}
