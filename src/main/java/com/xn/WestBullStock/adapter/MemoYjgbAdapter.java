/*
 * Renders investment-memo rows in one of two modes chosen by a code string fixed at construction:
 * one mode shows the entry's content, the other its notice type name. In both modes, entries dated
 * today or later are bold white and earlier ones normal gray. The code never changes after
 * construction, so one adapter instance shows a single kind of list.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

public class MemoYjgbAdapter extends BaseQuickAdapter<InvestmentMemoListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Selects the binding mode in convert by exact string match; a null or unknown code makes
     * convert set nothing.
     */
    private String mCode;


    public MemoYjgbAdapter(Context context, int layoutResId, @Nullable List<InvestmentMemoListBean.DataBean.ListBean> data, String code) {
        super(layoutResId, data);
        this.mContext = context;
        this.mCode = code;
    }

    @Override
    public void convert(BaseViewHolder helper, InvestmentMemoListBean.DataBean.ListBean item) {


        // A switch on a null String throws NullPointerException, hence the guard; with a null or
        // unmatched code, rows show the layout defaults or whatever an earlier binding left.
        if (mCode != null) {
            switch (mCode) {
                case "data_yjgb":

                    helper.setText(R.id.tv_date, item.getDate());
                    helper.setText(R.id.tv_content, item.getContent());
                    TextView tv_dates = helper.itemView.findViewById(R.id.tv_date);
                    TextView tv_contents = helper.itemView.findViewById(R.id.tv_content);

                    DateUtil.isCurDay(item.getDate());
                    DateUtil.isAfterDate(item.getDate());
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
                    break;
                // Same highlighting rule as the first mode, written with the condition negated:
                // the past-date branch comes first, and today-or-later still ends up bold white.
                case "data_gddh":

                    helper.setText(R.id.tv_date, item.getDate());
                    // This mode shows the notice type name in the content field instead of the
                    // content text.
                    helper.setText(R.id.tv_content, item.getNoticeTypeName());
                    TextView tv_dates1 = helper.itemView.findViewById(R.id.tv_date);
                    TextView tv_contents1 = helper.itemView.findViewById(R.id.tv_content);

                    if (!DateUtil.isCurDay(item.getDate()) && !DateUtil.isAfterDate(item.getDate())) {
                        tv_dates1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_contents1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_dates1.setTextColor(mContext.getColor(R.color.gray_9399A5));
                        tv_contents1.setTextColor(mContext.getColor(R.color.gray_9399A5));
                    } else {
                        tv_dates1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_contents1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_dates1.setTextColor(mContext.getColor(R.color.white_ffffff));
                        tv_contents1.setTextColor(mContext.getColor(R.color.white_ffffff));
                    }


                    break;
            }
        }
    }
}
