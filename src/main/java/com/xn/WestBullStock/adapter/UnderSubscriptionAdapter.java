/*
 * Binds subscription records. Each row shows the code and name, the entrance fee with thousands
 * separators, a price range from the begin to the end bidding price, the end date and the time
 * left. A string flag from getSubscribe decides both the button label and what a click does:
 * "false" calls onItemBuy, and "true" calls onItemDetail with the order id. The divider line is
 * hidden on the last adapter item.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.UnderSubscriptionBean;

import java.util.List;

public class UnderSubscriptionAdapter extends BaseQuickAdapter<UnderSubscriptionBean.DataBean.RecordsBean, BaseViewHolder> {


    private   Context      mContext;
    /**
     * Called with no null check from the button's listener.
     */
    private   onClick      mOnClick;

    public UnderSubscriptionAdapter(Context context, int layoutResId,
                                    @Nullable List<UnderSubscriptionBean.DataBean.RecordsBean> data, onClick  onClick) {
        super(layoutResId, data);
        mContext = context;
        mOnClick=onClick;
    }
    @Override
    public void convert(BaseViewHolder helper, UnderSubscriptionBean.DataBean.RecordsBean item) {

        helper.setText(R.id.tv_stock_code, item.getStockCode());
        helper.setText(R.id.tv_stock_name, item.getStockName());
        helper.setText(R.id.text_ipo_value, NumberUtils.formatWithCommas(item.getEntranceFee()));
        // The range reads as "<begin> ~ <end>", with both ends formatted by formatThousandsTwo.
        helper.setText(R.id.text_ipo_offering_price, NumberUtils.formatThousandsTwo(item.getBeginBiddingPrice())+" ~ "+NumberUtils.formatThousandsTwo(item.getEndBiddingPrice()));

        helper.setText(R.id.text_subscribe_date, item.getEndSubscribeDate());
        helper.setText(R.id.text_day_over_deadline, item.getTimeLeft());

        TextView   mTvOneClickSubscription=helper.itemView.findViewById(R.id.tv_one_click_subscription);
        // The flag is compared as text. A value other than "false" or "true" leaves the label as
        // it was, and a click then does nothing.
        if (TextUtils.equals(item.getSubscribe(), "false")){
            mTvOneClickSubscription.setText(mContext.getString(R.string.one_click_subscription_title));
        }else if (TextUtils.equals(item.getSubscribe(), "true")){
            mTvOneClickSubscription.setText(mContext.getString(R.string.new_shares_subscription_record));
        }
        // The listener checks the flag again at click time on the captured item, so it follows any
        // change made to that object after binding.
        mTvOneClickSubscription .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.equals(item.getSubscribe(), "false")){
                    mTvOneClickSubscription.setText(mContext.getString(R.string.one_click_subscription_title));
                    mOnClick.onItemBuy(helper.getBindingAdapterPosition());
                }else if (TextUtils.equals(item.getSubscribe(), "true")){
                    mTvOneClickSubscription.setText(mContext.getString(R.string.new_shares_subscription_record));
                    mOnClick.onItemDetail(helper.getBindingAdapterPosition(),item.getOrderId());
                }
            }
        });

        View   mViewDivisionLine=helper.itemView.findViewById(R.id.view_division_line);

        // The position is compared with getItemCount() - 1, so only the final adapter item loses
        // its divider. Because every other row sets VISIBLE, a recycled last-row view gets its
        // divider back.
        if (helper.getBindingAdapterPosition()==getItemCount()-1){
            mViewDivisionLine.setVisibility(View.GONE);
        }else {
            mViewDivisionLine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * onItemDetail also receives the record's order id, so the receiver does not have to look it
     * up.
     */
    public interface onClick {
        void onItemBuy(int position);
        void onItemDetail(int position,String mStrOrderID);
    }
}
