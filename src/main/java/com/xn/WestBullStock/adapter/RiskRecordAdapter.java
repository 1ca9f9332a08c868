package com.xn.WestBullStock.adapter;

import a.e.a.c_2;
import a.e.a.f_2;
import a.e.a.g_2;
import a.e.a.p.e_2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RiskStockListBean;

import java.util.List;

/**
 * Binds one risk-record row: name and code, risk type, in date, out tag, an optional out date and
 * a logo image.
 */
public class RiskRecordAdapter extends BaseQuickAdapter<RiskStockListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public RiskRecordAdapter(Context mContext, int layout, @Nullable List<RiskStockListBean.DataBean.ListBean> data) {
        super(layout, data);
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseViewHolder helper, RiskStockListBean.DataBean.ListBean item) {
        // Shows the short name followed by the code in parentheses, e.g. "Name (00700)".
        helper.setText(R.id.tv_stock_name, item.getSecuAbbr() + " (" + item.getSecuCode() + ")");
        helper.setText(R.id.tv_detail, item.getRiskType());
        helper.setText(R.id.tv_time, item.getInDate());
        helper.setText(R.id.tv_info, item.getOutTag());
        LinearLayout llOutDate = helper.itemView.findViewById(R.id.ll_out_date);
        ImageView imgIcon = helper.itemView.findViewById(R.id.img_icon);
        String outDate = item.getOutDate();
        // An out date of "--" or empty hides the whole out-date row. Both branches set the
        // visibility, so a recycled row never keeps the previous item's state.
        if (TextUtils.equals("--", outDate) || TextUtils.isEmpty(outDate)) {
            llOutDate.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_end_time, item.getOutDate());
            llOutDate.setVisibility(View.VISIBLE);
        }
        e_2 options = e_2.y().m(R.mipmap.icon_default_load).g(R.mipmap.icon_default_load);
        g_2 requestManager = c_2.f(mContext);
        // Held as Object, so whatever type getLogo returns is handed to the request unchanged.
        Object logo = item.getLogo();
        f_2 request = requestManager.c();
        // use the logo as the request's model
        request.F = logo;
        request.I = true;
        request.a(options).C(imgIcon);
    }
}
