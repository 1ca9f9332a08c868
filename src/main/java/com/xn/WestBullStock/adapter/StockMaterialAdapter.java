/*
 * Lists company profile fields, each as a foldable text view that shows the field name and its
 * value in two colours, built by AppUtils.buildColoredText.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockInfoDetailBean;
import com.xn.WestBullStock.view.FoldTextView;

import java.util.List;

import app.stock.optional.AppUtils;

public class StockMaterialAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.CompanyProfileListBean, BaseViewHolder> {

    private Context mContext;
    private int txt1_color;
    private int txt2_color;

    public StockMaterialAdapter(Context context, int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.CompanyProfileListBean> data) {
        super(layoutResId, data);
        mContext = context;
        // Colours are resolved once here rather than on each bind.
        txt1_color = mContext.getColor(R.color.txt_1_color);
        txt2_color = mContext.getColor(R.color.txt_2_color);
    }

    @Override
    public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.CompanyProfileListBean item) {
        FoldTextView foldTextView = helper.getView(R.id.expand_text_view);
        // initData runs on every bind before the new text is set, since each FoldTextView is
        // reused for other rows.
        foldTextView.initData();

        // The two arrays pair by index: the name, with its colon and two spaces, takes txt2_color,
        // and the value takes txt1_color.
        foldTextView.setText(AppUtils.buildColoredText(new String[]{
                item.getName() + ":  ",
                item.getValue()
        }, new int[]{
                txt2_color,
                txt1_color
        }));
    }
}
