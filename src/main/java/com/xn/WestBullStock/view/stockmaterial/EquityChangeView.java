/*
 * Shows recent changes in shareholder holdings as a titled card of up to four rows: holder name,
 * signed change in holding and event date, plus a "more" link to a detail screen for the stock
 * code. Construction inflates the shared card layout and binds the adapter to a list owned by the
 * view. setData stores the code and refills that list in place. Each row colors its change amount
 * by comparing it with zero.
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
import com.xn.WestBullStock.activity.industry.StockEquityChangeDetailActivity;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

public class EquityChangeView extends LinearLayout {

    private Context mContext;
    private MyAdapter adapter;

    public EquityChangeView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public EquityChangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public EquityChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    /**
     * Initialized before init runs, since field initializers follow the super call, so the adapter
     * receives this non-null list.
     */
    private List<StockInfoDetailBean.DataBean.StockholdersEquityVOListBean> adapterList = new ArrayList<>();
    private String mCode;


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_stock_material, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvColumn1 = findViewById(R.id.tv1);
        TextView tvColumn2 = findViewById(R.id.tv2);
        TextView tvColumn3 = findViewById(R.id.tv3);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View moreView = findViewById(R.id.tvMore);

        tvTitle.setText(getResources().getString(R.string.stock_equity_change_title));
        tvColumn1.setText(getResources().getString(R.string.stock_holder_name));
        tvColumn2.setText(getResources().getString(R.string.stock_holder_volume_change));
        tvColumn3.setText(getResources().getString(R.string.up_to_date));

        moreView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", mCode);
            // The context must be an Activity for the cast. The screen receives the code last
            // passed to setData.
            AppUtils.startActivity((Activity) mContext, StockEquityChangeDetailActivity.class, bundle);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAdapter(R.layout.item_view_stock_data, adapterList);
        recyclerView.setAdapter(adapter);
    }

    public void setData(String s, List<StockInfoDetailBean.DataBean.StockholdersEquityVOListBean> data) {
        mCode = s;
        adapterList.clear();
        // At most four rows: a list of ten shows entries 0 to 3, and a list of one shows one. A
        // null list throws on size().
        int showSize = 4;
        int size = Math.min(showSize, data.size());
        for (int i = 0; i < size; i++) {
            adapterList.add(data.get(i));
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public class MyAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.StockholdersEquityVOListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.StockholdersEquityVOListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.StockholdersEquityVOListBean item) {
            helper.setText(R.id.tv3, item.getEventDate());

            TextView textView = helper.getView(R.id.tv1);
            textView.setText(item.getChiHolderName());
            // Holder names longer than twenty characters are shrunk to 8sp and others set to 10sp.
            // Both branches run so recycled rows do not keep an old size. A null name throws here.
            if (item.getChiHolderName().length() > 20) {
                textView.setTextSize(8);
            } else {
                textView.setTextSize(10);
            }

            TextView textView2 = helper.getView(R.id.tv2);
            // The same change string feeds both the short-format text here and the color choice on
            // the next line.
            textView2.setText(NumberUtils.formatAmountShort(item.getChangeHoldSum()));
            // compareString sets the change against "0", and AppUtils.getStatusBarColor turns that
            // result into the text color, so the row's color follows how the change compares with
            // zero.
            textView2.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getChangeHoldSum(),"0")));
        }
    }
}
