/*
 * Shows a financial-index table as RecyclerView rows whose look depends on each item's level.
 * Level 1 rows are bold group headers, level 3 rows are indented, and all other rows are plain
 * lines with a value. A shared showTb flag decides whether the yoyRate column appears on
 * non-header rows. switchTbVisible flips the flag and patches rows already attached, while convert
 * applies it to rows bound later.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.FinancialIndexBean;

import java.util.List;

public class FinancialIndexAdapter extends BaseQuickAdapter<FinancialIndexBean.DataBean.InfoBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Resolved once in the constructor; used for the header and detail name text.
     */
    private int    text_1_color,text_2_color;
    private boolean showTb = false;

    public FinancialIndexAdapter(Context context, int layoutResId, List<FinancialIndexBean.DataBean.InfoBean> financialIndexBeans) {
        super(layoutResId, financialIndexBeans);
        mContext = context;
        text_1_color =  mContext.getColor(R.color.text_color_1);
        text_2_color =  mContext.getColor(R.color.text_color_2);
    }

    /**
     * Sets the flag without refreshing; rows pick it up when they are next bound.
     */
    public void setShowTb(boolean showTb) {
        this.showTb = showTb;
    }

    public void switchTbVisible(){
        showTb = !showTb;
        // getViewByPosition finds only rows whose holders are currently attached and returns null
        // for the rest, which get the new flag in convert. Level 1 rows are skipped, so headers
        // never show the column.
        for(int i=0;i<getItemCount();i++){
            View itemView = getViewByPosition(i,R.id.txt_item_financial_index_yoyrate);
            FinancialIndexBean.DataBean.InfoBean itemInfo = getItem(i);
            if(itemView != null && itemInfo.getLevel() != 1){
                itemView.setVisibility(showTb? View.VISIBLE:View.GONE);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, FinancialIndexBean.DataBean.InfoBean item) {
        View layGroup = helper.getView(R.id.lay_item_financial_index_group);
        TextView name = (TextView) helper.getView(R.id.txt_item_financial_index_name);
        TextView value = (TextView) helper.getView(R.id.txt_item_financial_index_value);
        TextView yoyRate = (TextView) helper.getView(R.id.txt_item_financial_index_yoyrate);

        name.setText(item.getName());
        value.setText(item.getValue());
        yoyRate.setText(item.getYoyRate());

        // Rows are recycled, so visibility and margins are reset to a hidden, unindented state
        // before the level decides what to show.
        value.setVisibility(View.GONE);
        yoyRate.setVisibility(View.GONE);
        layGroup.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) name.getLayoutParams();
        params.leftMargin = 0;

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) layGroup.getLayoutParams();
        titleParams.topMargin = 0;
        // Every row except the first gets a 10dp gap above its group layout, but that layout is
        // shown only for level 1.
        if(helper.getBindingAdapterPosition() != 0){
            titleParams.topMargin = NumberUtils.dpToPxApp(10.0F);
        }
        layGroup.setLayoutParams(titleParams);

        // Java matches case 3 even though default is written before it. For example, level 2 gets
        // 12sp normal text with no indent, and level 3 gets the same with a 20dp left margin.
        switch (item.getLevel()){
            case 1:
                //1级分类
                layGroup.setVisibility(View.VISIBLE);
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                name.setTextColor(text_1_color);
                name.setTextSize(16);

                yoyRate.setVisibility(View.GONE);
                break;
            default:
                //2级及其他分类
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                name.setTextColor(text_2_color);
                name.setTextSize(12);
                value.setVisibility(View.VISIBLE);
                yoyRate.setVisibility(showTb ? View.VISIBLE:View.GONE);
                break;
            case 3:
                //3级分类
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                name.setTextColor(text_2_color);
                name.setTextSize(12);
                params.leftMargin = NumberUtils.dpToPxApp(20.0F);
                value.setVisibility(View.VISIBLE);
                yoyRate.setVisibility(showTb ? View.VISIBLE:View.GONE);
                break;
        }

        // Applies the indent chosen above, or the reset value 0, to the name view.
        name.setLayoutParams(params);
    }
}
