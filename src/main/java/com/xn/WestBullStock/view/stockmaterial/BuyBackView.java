/*
 * Shows a stock's share buybacks as a titled three-column card with end date, compactly formatted
 * quantity and compactly formatted total amount, at most three rows, plus a "more" link to a full
 * detail screen. Construction inflates the shared card layout and wires the list once. setData
 * then stores the stock code and refills the row list, which the more-link later reads. setData
 * has to be called before the link is useful, since the code it sends starts out null.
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
import com.xn.WestBullStock.activity.industry.StockBuyBackDetailActivity;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

public class BuyBackView extends LinearLayout {

    private Context mContext;
    private MyAdapter adapter;

    public BuyBackView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public BuyBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public BuyBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    /**
     * Field initializers run right after the super constructor call and before init, so this list
     * already exists when init hands it to the adapter. setData refills it in place rather than
     * replacing it.
     */
    private List<StockInfoDetailBean.DataBean.BuyBackVOListBean> adapterList = new ArrayList<>();
    private String mCode;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_stock_material, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvColumn1 = findViewById(R.id.tv1);
        TextView tvColumn2 = findViewById(R.id.tv2);
        TextView tvColumn3 = findViewById(R.id.tv3);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View moreView = findViewById(R.id.tvMore);

        tvTitle.setText(getResources().getString(R.string.stock_buy_back));
        tvColumn1.setText(getResources().getString(R.string.end_date));
        tvColumn2.setText(getResources().getString(R.string.quantity));
        tvColumn3.setText(getResources().getString(R.string.total_amount));

        moreView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", mCode);
            // The cast needs the view to have been created with an Activity context. The detail
            // screen receives the code under the "code" key.
            AppUtils.startActivity((Activity) mContext, StockBuyBackDetailActivity.class, bundle);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAdapter(R.layout.item_view_stock_data, adapterList);
        recyclerView.setAdapter(adapter);
    }

    public void setData(String s, List<StockInfoDetailBean.DataBean.BuyBackVOListBean> list) {
        mCode = s;
        adapterList.clear();
        // Caps the card at three rows: a list of seven yields rows 0 to 2, a list of two yields
        // both, and an empty list yields none. A null list throws on size().
        int showSize = 3;
        int size = Math.min(showSize, list.size());
        for (int i = 0; i < size; i++) {
            adapterList.add(list.get(i));
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    public class MyAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.BuyBackVOListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.BuyBackVOListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Called for each visible row with an item taken from adapterList.
         */
        @Override
        public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.BuyBackVOListBean item) {
            // The third cell shows the total buyback money.
            helper.setText(R.id.tv1, item.getEndDate())
                    .setText(R.id.tv2, NumberUtils.formatAmountCompact(item.getBuybackSum()))
                    .setText(R.id.tv3, NumberUtils.formatAmountCompact(item.getBuybackMoney()))
            ;

        }
    }
}
