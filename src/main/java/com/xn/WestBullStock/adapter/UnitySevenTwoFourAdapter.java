/*
 * Draws news records as a vertical timeline with the date and title in each row. The first row
 * gets the rectangle marker and no top line, and every later row gets the circle marker with a top
 * line. The bottom line is hidden on the last data row only after setLastItem(true).
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.List;

public class UnitySevenTwoFourAdapter extends BaseQuickAdapter<StockInformationBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    /**
     * While this is false, every row, including the last, shows its bottom line.
     */
    private boolean isLastItem = false;

    public UnitySevenTwoFourAdapter(Context context, int layoutResId,
                                    @Nullable List<StockInformationBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    /**
     * Only the last item is rebound. With 10 items, notifyItemChanged(9) runs and the new flag
     * takes effect on that row.
     */
    public void setLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
        notifyItemChanged(getData().size() - 1);
    }

    @Override
    public void convert(BaseViewHolder helper, StockInformationBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_date, item.getPubDate())
                .setText(R.id.tv_news_title, item.getTitle());
        ImageView mImPic = helper.getView(R.id.im_pic);
        View mViewLineTop = helper.getView(R.id.view_line_top);
        View mViewLineBottom = helper.getView(R.id.view_line_bottom);

        // Math.max turns a -1 position into 0, so a row bound without a valid position is drawn as
        // the first entry.
        int index = Math.max(0, helper.getBindingAdapterPosition());

        if (index == 0) {
            mImPic.setBackgroundResource(R.drawable.timeline_rectangle);
            mViewLineTop.setVisibility(View.GONE);
        } else {
            mImPic.setBackgroundResource(R.drawable.timeline_circular);
            mViewLineTop.setVisibility(View.VISIBLE);
        }

        // The check uses getData().size(), not getItemCount(), so only the last data item is
        // matched, and only while isLastItem is true.
        if (isLastItem && index == getData().size() - 1) {
            mViewLineBottom.setVisibility(View.GONE);
        } else {
            mViewLineBottom.setVisibility(View.VISIBLE);
        }
    }
}
