/*
 * Shows a stock's major shareholders as a titled card of up to three rows with holder name, shares
 * held and holding ratio, plus a "more" link to a shareholder screen. setData stores the code, the
 * full holder list and a list of dates, then refills the shown rows. The more-link sends the code
 * and the dates to the next screen. All lists are refilled in place, so the adapter and click
 * handler keep the objects created at construction.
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
import com.xn.WestBullStock.activity.industry.StockShareHolderActivity;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.stock.optional.AppUtils;

public class ShareHolderInfoView extends LinearLayout {

    private Context mContext;
    private MyAdapter adapter;

    public ShareHolderInfoView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public ShareHolderInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public ShareHolderInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    private List<StockInfoDetailBean.DataBean.ShequityVOListBean> dataList = new ArrayList<>();

    private List<StockInfoDetailBean.DataBean.ShequityVOListBean> adapterList = new ArrayList<>();
    private String mCode;
    /**
     * ArrayList rather than List because it goes into putSerializable. It is refilled from the
     * caller's dates on each setData.
     */
    private ArrayList<String> dayList = new ArrayList<>();


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_stock_material, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvColumn1 = findViewById(R.id.tv1);
        TextView tvColumn2 = findViewById(R.id.tv2);
        TextView tvColumn3 = findViewById(R.id.tv3);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View moreView = findViewById(R.id.tvMore);

        tvTitle.setText(getResources().getString(R.string.share_holder_info_title));
        tvColumn1.setText(getResources().getString(R.string.stock_holder_name));
        tvColumn2.setText(getResources().getString(R.string.stock_holding_shares));
        tvColumn3.setText(getResources().getString(R.string.stock_holding_ratio));

        moreView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", mCode);
            // Sends the dates last given to setData, or an empty list if none were given. The cast
            // needs an Activity context.
            bundle.putSerializable("dates", dayList);
            AppUtils.startActivity((Activity) mContext, StockShareHolderActivity.class, bundle);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the same row layout as the buyback and equity-change cards.
        adapter = new MyAdapter(R.layout.item_view_stock_data, adapterList);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Neither list nor dateList may be null, because addAll is called on both.
     */
    public void setData(String code, List<StockInfoDetailBean.DataBean.ShequityVOListBean> list, List<String> dateList) {

        mCode = code;
        dataList.clear();
        dataList.addAll(list);

        dayList.clear();
        dayList.addAll(dateList);

        adapterList.clear();
        // Three rows at most: five holders show indexes 0 to 2, and an empty list leaves the card
        // with no rows.
        int showSize = 3;
        int size = Math.min(showSize, list.size());
        for (int i = 0; i < size; i++) {
            adapterList.add(list.get(i));
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    public class MyAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.ShequityVOListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.ShequityVOListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.ShequityVOListBean item) {
            // All three values are set as the bean gives them, with no formatting.
            helper.setText(R.id.tv1, item.getShName())
                    .setText(R.id.tv2, item.getEquityVolume())
                    .setText(R.id.tv3, item.getHsInTotalSharesRate())
            ;

        }
    }
}
