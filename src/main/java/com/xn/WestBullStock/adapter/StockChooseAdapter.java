/*
 * Lists saved stock-screening strategies by name, each with a line for the strategy description
 * and a more button. Clicks on that button go to the onClick callback given at construction. A
 * blank description is shown as 全部.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.QueryChooseListBean;

import java.util.List;

public class StockChooseAdapter extends BaseQuickAdapter<QueryChooseListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Must be non-null when a more button is tapped, since the listener calls it directly.
     */
    private onClick mOnClick;
    private String mName;

    public void setName(String name) {
        mName = name;
    }

    public interface onClick {
        void onMoreClick(View view, int position);
    }

    public StockChooseAdapter(Context context, int layoutResId, @Nullable List<QueryChooseListBean.DataBean.RecordsBean> data, onClick click) {
        super(layoutResId, data);
        mContext = context;
        mOnClick = click;
    }

    @Override
    public void convert(BaseViewHolder helper, QueryChooseListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_name_one, item.getStrategyName());

        TextView txtComputeType = helper.itemView.findViewById(R.id.txt_compute_type);
        ImageView imgMore = helper.itemView.findViewById(R.id.img_more);

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves or removals made since
                // the row was bound.
                mOnClick.onMoreClick(v, helper.getAdapterPosition());
            }
        });

        // getStrategy() and its desc must be non-null, because the desc is trimmed before the
        // check; a desc made only of spaces counts as empty.
        if (TextUtils.isEmpty(item.getStrategy().getDesc().trim())){
            txtComputeType.setText("全部");
        } else {
            txtComputeType.setText(item.getStrategy().getDesc());
            item.getStrategy().getDesc();
        }
    }
}
