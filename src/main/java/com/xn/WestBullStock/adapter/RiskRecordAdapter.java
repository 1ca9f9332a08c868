/*
 * Binds each risk-stock record to one list row. The row shows the name with the code in brackets,
 * the risk type, the entry date and the out tag, plus an optional exit-date row and a logo loaded
 * through Glide. BaseQuickAdapter supplies the list and holder handling and calls convert once for
 * each row it binds.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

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

public class RiskRecordAdapter extends BaseQuickAdapter<RiskStockListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * The context is kept only so that convert can start Glide requests with it.
     */
    public RiskRecordAdapter(Context mContext, int layout, @Nullable List<RiskStockListBean.DataBean.ListBean> data) {
        super(layout, data);
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseViewHolder helper, RiskStockListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_stock_name, item.getSecuAbbr() + " (" + item.getSecuCode() + ")");
        helper.setText(R.id.tv_detail, item.getRiskType());
        helper.setText(R.id.tv_time, item.getInDate());
        helper.setText(R.id.tv_info, item.getOutTag());
        LinearLayout llOutDate = helper.itemView.findViewById(R.id.ll_out_date);
        ImageView imgIcon = helper.itemView.findViewById(R.id.img_icon);
        String outDate = item.getOutDate();
        // TextUtils.isEmpty also treats null as empty, so a null, empty or "--" exit date hides
        // the whole exit row. Both branches set the visibility because a recycled row may still
        // carry the previous record's state.
        if (TextUtils.equals("--", outDate) || TextUtils.isEmpty(outDate)) {
            llOutDate.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_end_time, item.getOutDate());
            llOutDate.setVisibility(View.VISIBLE);
        }
        // The placeholder and the error image are the same default icon, so a logo that is loading
        // and a logo that failed look the same.
        RequestOptions options = RequestOptions.centerCropTransform().placeholder(R.mipmap.icon_default_load).error(R.mipmap.icon_default_load);
        RequestManager requestManager = Glide.with(mContext);
        Object logo = item.getLogo();
        // The logo is typed as Object, so Glide picks how to load it from the runtime type of the
        // model passed to load.
        RequestBuilder request = requestManager.asDrawable();
        // use the logo as the request's model
        request = request.load(logo);
        request.apply(options).into(imgIcon);
    }
}
