/*
 * Renders investment-memo entries as rows with a date, content text and a colored remark, and
 * highlights rows dated today or later. BaseQuickAdapter calls convert once per bound row and
 * reuses row views, so every branch below sets both typeface and color to keep one entry's styling
 * from carrying over to the next.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

public class MemoTfpAdapter extends BaseQuickAdapter<InvestmentMemoListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MemoTfpAdapter(Context context, int layoutResId, @Nullable List<InvestmentMemoListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, InvestmentMemoListBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_content, item.getContent());

        TextView tv_remark = helper.itemView.findViewById(R.id.tv_remark);
        tv_remark.setText(item.getRemark());
        // TextUtils.equals treats a null remark as unequal to the literal, so a missing remark
        // falls to the green branch; only an exact match with the fixed text is shown red.
        if (TextUtils.equals(item.getRemark(), "复牌")) {
            tv_remark.setTextColor(mContext.getColor(R.color.red_f85c5c));
        } else {
            tv_remark.setTextColor(mContext.getColor(R.color.green_0cc159));
        }


        TextView tv_dates = helper.itemView.findViewById(R.id.tv_date);
        TextView tv_contents = helper.itemView.findViewById(R.id.tv_content);

        // Entries whose date DateUtil reports as today or later are bold white, earlier ones
        // normal gray; date and content are always styled together so a row never mixes the two
        // looks.
        if (DateUtil.isCurDay(item.getDate()) || DateUtil.isAfterDate(item.getDate())) {
            tv_dates.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_contents.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_dates.setTextColor(mContext.getColor(R.color.white_ffffff));
            tv_contents.setTextColor(mContext.getColor(R.color.white_ffffff));
        } else {
            tv_dates.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_contents.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_dates.setTextColor(mContext.getColor(R.color.gray_9399A5));
            tv_contents.setTextColor(mContext.getColor(R.color.gray_9399A5));
        }
    }
}
