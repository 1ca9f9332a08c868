package com.xn.WestBullStock.adapter;

import a.e.a.l.j.k_2;
import a.e.a.l.l.b.g_2;
import a.e.a.l.l.b.t;
import a.e.a.p.a_2;
import a.e.a.p.e_2;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MarketFocusListBean;

import java.util.List;

/**
 * Rows of focus articles: an image, the title, the introduction, the first related stock with its
 * change rate, and the time since publication.
 */
public class MarketFocusAdapter extends BaseQuickAdapter<MarketFocusListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    public MarketFocusAdapter(Context context, int layoutResId, @Nullable List<MarketFocusListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(BaseViewHolder helper, MarketFocusListBean.DataBean.RecordsBean item) {

        //加载图片
        ImageView mIvLeftIcon = helper.itemView.findViewById(R.id.iv_left_icon);

        a_2<e_2> options = new e_2();

        options.m(R.drawable.bg_optional_stock);
        options.g(R.drawable.bg_optional_stock);
        options.u(new a.e.a.l.c_2<>(new g_2(),new t(10)), true);
        options.t(true);
        options.f(k_2.a);

        a.e.a.c_2.f(mContext)
                .h(item.getUrl())
                .a(options)
                .C(mIvLeftIcon);



        helper.setText(R.id.tv_lie_biao_title, item.getTitle());
        helper.setText(R.id.tv_stock_title, item.getIntroduction());
        LinearLayout mLayoutHide =helper.findView(R.id.layout_hide);
        TextView mTextViewRate = helper.findView(R.id.tv_rate);

        // Only the first stock detail is shown. A null or empty list hides the whole stock block.
        if(item.getStockDetails()!=null &&item.getStockDetails().size()!=0){
            mLayoutHide.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_bottom_stock_name, item.getStockDetails().get(0).getStockName());

            String rate = item.getStockDetails().get(0).getChangeRate();

            // The rate is shown as given with "%" and never gets a "+" prefix. Its color still
            // follows the comparison with zero.
            mTextViewRate.setText(rate+"%");
            mTextViewRate.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(rate, "0")));
        }else{
            mLayoutHide.setVisibility(View.GONE);

        }

        // The publish date is shown as time elapsed until now.
        helper.setText(R.id.tv_time, AppUtils.formatTimeAgo(item.getPubDate()));

    }
}
