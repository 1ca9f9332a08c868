/*
 * Binds a list of MaiMaiBean rows, where each row is either a normal entry with a code and its
 * broker name or a separator row with aggregated figures. The row count the adapter reports comes
 * from mSellSize, not from the data list. setSellData sets the list and the count together, while
 * setSellSize changes only the count and redraws. convert picks the row kind by whether the item's
 * tag is empty.
 */
package com.xn.WestBullStock.adapter;

import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MaiMaiBean;

import java.util.List;

public class JingJiSellTenAdapter extends BaseQuickAdapter<MaiMaiBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Row count returned by getDefItemCount; setSellSize can set it separately from the data size.
     */
    private int mSellSize;
    public JingJiSellTenAdapter(Context context, int layoutResId, @Nullable List<MaiMaiBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public int getDefItemCount() {
        return mSellSize;
    }

    public void setSellData(List<MaiMaiBean> aList){
        // A null or empty list sets mSellSize to 0.
        if(aList!=null&&aList.size()!=0){
            mSellSize = aList.size();

        }else{
            mSellSize = 0;
        }
        // mSellSize is updated before setList, so any refresh that setList triggers already reads
        // the new count.
        setList(aList);

    }
    public void setSellSize(int size){
        mSellSize = size;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MaiMaiBean item) {
        TextView mTextViewNum = helper.getView(R.id.tv_num);
        TextView mTextViewRatio = helper.getView(R.id.tv_ratio);
        TextView mTextView01 = helper.getView(R.id.tv_01);
        TextView mTextView02 = helper.getView(R.id.tv_02);
        TextView mTextView03 = helper.getView(R.id.tv_03);
        TextView mTextView04 = helper.getView(R.id.tv_04);
        LinearLayout mLayoutNormal = helper.getView(R.id.layout_normal);
        FrameLayout mLayoutTag = helper.getView(R.id.layout_tag);
        ImageView  mIvState= helper.getView(R.id.iv_state);

        // Rows are numbered from 1 using the bound position; separator rows replace this with
        // their tag number further down.
        mTextViewNum.setText(String.valueOf((helper.getBindingAdapterPosition()+1)));
        if(TextUtils.isEmpty(item.getTag())){//普通档位数据
            mLayoutNormal.setVisibility(View.VISIBLE);
            mLayoutTag.setVisibility(View.GONE);

            mTextView03.setText(item.getSmallCode());
            // The broker name is looked up from the InfoDatabase singleton using the same small
            // code shown beside it.
            mTextView04.setText(InfoDatabase.getInstance().getBrokerName(item.getSmallCode()));


        }else{//显示分隔数据
            mLayoutNormal.setVisibility(View.GONE);
            mLayoutTag.setVisibility(View.VISIBLE);

            mTextViewNum.setText(item.getTagNum()); //分割
            mTextViewNum.setBackgroundResource(R.drawable.vol);

            String bigCode = item.getBigCode();
            // Values above 1000 are shown in thousands: a big code of 2500 becomes 2500 / 1000 =
            // 2.5 at scale 2 with a K suffix, while 1000 itself is shown as is.
            if(NumberUtils.toDouble(item.getBigCode())>1000) {
                bigCode = NumberUtils.divideDouble(NumberUtils.toDouble(item.getBigCode()), 1000D, 2) + "K";
            }
            mTextView01.setText(StockViewUtil.getDisplayText(item.getBigCode(),bigCode));
            mTextViewRatio.setText(StockViewUtil.getDisplayText(item.getBigNum(),item.getBigNum()));
            mTextView02.setText("(" + StockViewUtil.getDisplayText(item.getBigNo(),item.getBigNo()) + ")");

            // The ratio colour comes from comparing the big number with zero, the same sign
            // comparison the other market lists use for their colours.
            mTextViewRatio.setTextColor( AppUtils.getStatusBarColor(NumberUtils.compareString(item.getBigNum(), "0")));
            //处理涨跌停标志显示
            StockViewUtil.showStateIcon(item.getBgState(),mIvState);

        }


    }


}
