/*
 * Shows a stock's dividend history as a titled card of up to five rows, each with fiscal year, the
 * dividend statement and the payable date. A "more" link opens a dividend detail screen for the
 * stock code. Construction inflates the shared card layout and binds the adapter to a list that
 * setData later refills in place, storing the code the link sends.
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
import com.xn.WestBullStock.activity.industry.StockDividendDetailActivity;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.stock.optional.AppUtils;

public class DividendDistributionView extends LinearLayout {

    private Context mContext;
    private MyAdapter adapter;

    public DividendDistributionView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public DividendDistributionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public DividendDistributionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    /**
     * Created by its field initializer before init runs, so the adapter is bound to this same
     * object for the view's whole life.
     */
    private List<StockInfoDetailBean.DataBean.DividEndVOListBean> adapterList = new ArrayList<>();
    private String mCode;


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_stock_material, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvColumn1 = findViewById(R.id.tv1);
        TextView tvColumn2 = findViewById(R.id.tv2);
        TextView tvColumn3 = findViewById(R.id.tv3);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View moreView = findViewById(R.id.tvMore);

        tvTitle.setText(getResources().getString(R.string.stock_profit_distribution_title));
        tvColumn1.setText(getResources().getString(R.string.declare_the_dividend));
        tvColumn2.setText(getResources().getString(R.string.stock_dividend_describe));
        tvColumn3.setText(getResources().getString(R.string.stock_belongs_quota));

        moreView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", mCode);
            // Requires an Activity context for the cast. The code is null until setData is called.
            AppUtils.startActivity((Activity) mContext, StockDividendDetailActivity.class, bundle);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAdapter(R.layout.item_view_stock_dividend, adapterList);
        recyclerView.setAdapter(adapter);
    }

    public void setData(String s, List<StockInfoDetailBean.DataBean.DividEndVOListBean> list) {
        mCode = s;
        adapterList.clear();
        // Five rows at most: eight entries show indexes 0 to 4, two entries show both, and an
        // empty list clears the card.
        int showSize = 5;
        int size = Math.min(showSize, list.size());
        for (int i = 0; i < size; i++) {
            adapterList.add(list.get(i));
        }

        // adapter is assigned in init during construction, so after any constructor this refreshes
        // the rows from the refilled list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public class MyAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.DividEndVOListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.DividEndVOListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.DividEndVOListBean item) {
            // The year and payable date go straight into the first and third cells. The statement
            // is handled below because its text size depends on its length.
            helper.setText(R.id.tv1, item.getFiscalYear())
                    .setText(R.id.tv3, item.getDividendPayableDate())
            ;

            TextView textView = helper.getView(R.id.tv2);
            textView.setText(item.getStatement());
            // Statements over twenty characters are set at 8sp and shorter ones at 10sp; a
            // 25-character statement gets 8sp. Both branches are needed because a recycled row
            // keeps the size set for its last item. A null statement throws here.
            if (item.getStatement().length() > 20) {
                textView.setTextSize(8);
            } else {
                textView.setTextSize(10);
            }
        }
    }
}
