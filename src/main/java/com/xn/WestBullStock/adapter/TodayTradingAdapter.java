/*
 * Turns each order record into one row of a list. The row shows the buy or sell label and its
 * colour from getOrderBs, a status text chosen from the order status code, and an order-type
 * label. It also shows the stock name, the stock code with ".hk" added, and the quantity and
 * price, which can be masked with "****". The modify, cancel, detail, more and hint areas all
 * report clicks through the onClick callback given to the constructor, passing the holder's
 * position at the moment of the click. On every bind, the same status code decides whether modify
 * and cancel are enabled and whether the more button is visible. setHideNum switches the masking
 * for every row and rebinds them all.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.OrderRecordListBean;

import java.util.List;

public class TodayTradingAdapter extends BaseQuickAdapter<OrderRecordListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Used only to resolve strings and colours while binding.
     */
    private Context mContext;
    /**
     * Every click listener calls this callback directly with no null check, so the constructor
     * must receive a non-null onClick.
     */
    private onClick mOnClick;

    /**
     * Rebinds every item through notifyDataSetChanged, so rows already on screen pick up the new
     * mask at once. For example, passing true makes tv_shares and tv_price show "****" on the next
     * bind.
     */
    public void setHideNum(boolean hideNum) {
        isHide = hideNum;
        notifyDataSetChanged();
    }

    /**
     * Starts as false, so real quantities and prices are shown until setHideNum(true) is called.
     */
    private boolean isHide = false;

    public TodayTradingAdapter(Context context, int layoutResId, @Nullable List<OrderRecordListBean.DataBean.RecordsBean> data, onClick onclick) {
        super(layoutResId, data);
        mContext = context;
        mOnClick = onclick;
    }

    @Override
    public void convert(final BaseViewHolder helper, final OrderRecordListBean.DataBean.RecordsBean item) {

        TextView mTvTypeTrading = helper.itemView.findViewById(R.id.tv_type_trading);
        LinearLayout mLayModify = helper.itemView.findViewById(R.id.lay_modify);
        LinearLayout mLayCancellations = helper.itemView.findViewById(R.id.lay_cancellations);
        ImageView mIvModify = helper.itemView.findViewById(R.id.iv_modify);
        ImageView mIvCancellations = helper.itemView.findViewById(R.id.iv_cancellations);
        TextView mTvModify = helper.itemView.findViewById(R.id.tv_modify);
        TextView mTvCancellations = helper.itemView.findViewById(R.id.tv_cancellations);
        LinearLayout mLayDetail = helper.itemView.findViewById(R.id.lay_detail);

        // TextUtils.equals is null-safe. A side value other than "1" or "2" sets neither text nor
        // colour, so a recycled view keeps whatever it showed for its previous row.
        if (TextUtils.equals(item.getOrderBs(), "1")) {
            mTvTypeTrading.setText(mContext.getString(R.string.txt_buy));
            mTvTypeTrading.setTextColor(mContext.getColor(R.color.color_red7dp1));

        } else if (TextUtils.equals(item.getOrderBs(), "2")) {
            mTvTypeTrading.setText(mContext.getString(R.string.txt_sell));
            mTvTypeTrading.setTextColor(mContext.getColor(R.color.color_green7d00));
        }

        // A switch on a String needs a non-null status, because a null code throws
        // NullPointerException. Any code not listed falls to default and leaves the status text
        // empty.
        String mStringStatus = "";
        switch (item.getOrderStatus()) {
            case "50":
                mStringStatus = mContext.getString(R.string.txt_rejected_orders);
                break;
            case "100":
                mStringStatus = mContext.getString(R.string.txt_order_has_been_modified);
                break;
            case "200":
                mStringStatus = mContext.getString(R.string.txt_amendment_rejected);
                break;
            case "300":
                mStringStatus = mContext.getString(R.string.txt_status_entrust_success);
                break;
            case "400":
                mStringStatus = mContext.getString(R.string.txt_order_placed);
                break;
            case "500":
                mStringStatus = mContext.getString(R.string.txt_order_failed);
                break;
            case "600":
                mStringStatus = mContext.getString(R.string.txt_status_partial_revocation);
                break;
            case "650":
                mStringStatus = mContext.getString(R.string.txt_order_has_expired);
                break;
            case "700":
                mStringStatus = mContext.getString(R.string.txt_status_partial_withdrawn);
                break;
            case "800":
                mStringStatus = mContext.getString(R.string.txt_order_finished);
                break;
            case "900":
                mStringStatus = mContext.getString(R.string.txt_total_recall);
                break;
            case "1000":
                mStringStatus = mContext.getString(R.string.txt_status_full_withdrawn);
                break;
            default:
                break;
        }

        // Only "ELO" and "LO" get a label; any other order type shows an empty tv_grouping_name.
        String mStringOrderType = "";
        if (TextUtils.equals("ELO", item.getOrderType())) {
            mStringOrderType = "限价单(增强)";
        } else if (TextUtils.equals("LO", item.getOrderType())) {
            mStringOrderType = "限价单";
        }

        helper.setText(R.id.tv_status, mStringStatus);
        helper.setText(R.id.tv_stock_name, item.getName());
        // The suffix is added to the raw code, so "00700" is shown as "00700.hk".
        helper.setText(R.id.tv_stock_code, item.getStockCode() + ".hk");
        helper.setText(R.id.tv_grouping_name, mStringOrderType);
        // The mask replaces both values on every bind, so switching it back off restores the real
        // numbers from the item.
        if (isHide) {
            helper.setText(R.id.tv_shares, "****");
            helper.setText(R.id.tv_price, "****");
        } else {
            helper.setText(R.id.tv_shares, item.getEntrustAmount());
            // The price goes through NumberUtils.formatThousandsThree, while the share count is
            // shown exactly as the item gives it.
            helper.setText(R.id.tv_price, NumberUtils.formatThousandsThree(item.getEntrustPrice()));
        }

        ImageView mImBtn = helper.itemView.findViewById(R.id.im_btn);

        // The more button shows only for status "900" or "1000". Every other code sets GONE, which
        // also resets rows recycled from one of those two statuses.
        if (TextUtils.equals("900", item.getOrderStatus()) || TextUtils.equals("1000", item.getOrderStatus())) {
            mImBtn.setVisibility(View.VISIBLE);
        } else {
            mImBtn.setVisibility(View.GONE);
        }

        // The listener is set again on every bind and reads the position when clicked, not when
        // bound. The view passed to onMoreClick is the button itself.
        mImBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.onMoreClick(v, helper.getBindingAdapterPosition());
            }
        });

        LinearLayout mLayNoDone = helper.itemView.findViewById(R.id.lay_no_done);
        LinearLayout mLayHintInformation = helper.itemView.findViewById(R.id.lay_hint_information);

        // The item's select flag alone decides whether lay_no_done is expanded, so the caller
        // toggles it and rebinds.
        if (item.isSelect()) {
            mLayNoDone.setVisibility(View.VISIBLE);
        } else {
            mLayNoDone.setVisibility(View.GONE);
        }


        mLayHintInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onLayClick never receives -1. A click during removal is ignored.
                int index = helper.getBindingAdapterPosition();
                if (index < 0) {
                    return;
                }
                mOnClick.onLayClick(index);
            }
        });


        // Seven codes (50, 500, 600, 700, 800, 900, 1000) disable modify and cancel and switch to
        // the grey text and the alternate icons. Every other code, including 100 to 400, 650 and
        // unknown ones, takes the enabled branch.
        if (TextUtils.equals("50", item.getOrderStatus()) || TextUtils.equals("500", item.getOrderStatus()) ||
                TextUtils.equals("600", item.getOrderStatus()) || TextUtils.equals("700", item.getOrderStatus()) ||
                TextUtils.equals("800", item.getOrderStatus()) || TextUtils.equals("900", item.getOrderStatus()) ||
                TextUtils.equals("1000", item.getOrderStatus())) {

            // A disabled view does not fire its click listener. The listeners attached below
            // therefore stay silent for these statuses, even though they are registered.
            mLayModify.setEnabled(false);
            mLayCancellations.setEnabled(false);

            mIvModify.setImageResource(R.drawable.pic_zxgl_delete);
            mIvCancellations.setImageResource(R.drawable.pic_zxgl_delete_revocation);

            mTvModify.setTextColor(mContext.getColor(R.color.color_999999));
            mTvCancellations.setTextColor(mContext.getColor(R.color.color_999999));

        } else {
            // Both branches set enabled state, icon and colour for both areas, so no value carries
            // over from a recycled row.
            mLayModify.setEnabled(true);
            mLayCancellations.setEnabled(true);

            mIvModify.setImageResource(R.drawable.bg_modify_icon);
            mIvCancellations.setImageResource(R.drawable.bg_cancel_icon);

            mTvModify.setTextColor(mContext.getColor(R.color.color_cccccc));
            mTvCancellations.setTextColor(mContext.getColor(R.color.color_cccccc));

        }

        // Modify, cancel and detail each pass only the position. The receiver looks the record up
        // in the adapter's data.
        mLayModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.onModifyClick(helper.getBindingAdapterPosition());
            }
        });

        mLayCancellations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.onCancellationsClick(helper.getBindingAdapterPosition());
            }
        });

        mLayDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.onDetailClick(helper.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Positions are binding-adapter positions and can be -1, except in onLayClick, which is
     * not called for -1.
     */
    public interface onClick {

        /**
         * Also receives the clicked view.
         */
        void onMoreClick(View view, int position);

        void onModifyClick(int position);

        void onCancellationsClick(int position);

        void onDetailClick(int position);

        void onLayClick(int position);
    }
}
