/*
 * Binds currency-exchange records to RecyclerView rows. Each row shows the currency converted out
 * of and into, a status with its colour, the creation time and the amount taken out. Only failed
 * records show a help icon, and tapping it passes the row's position to the IAskClick callback.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ExChangeMoneyRecordBean;

import java.util.List;

public class ExChangeMoneyRecordAdapter extends BaseQuickAdapter<ExChangeMoneyRecordBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;
    private IAskClick mIAskClick;

    public ExChangeMoneyRecordAdapter(Context context, int layoutResId, @Nullable List<ExChangeMoneyRecordBean.DataBean.RecordsBean> data, IAskClick iAskClick) {
        super(layoutResId, data);
        mContext = context;
        mIAskClick=iAskClick;
    }

    @Override
    public void convert(BaseViewHolder helper, ExChangeMoneyRecordBean.DataBean.RecordsBean item) {
        TextView outMoneyType = (TextView) helper.itemView.findViewById(R.id.txt_exchangemoney_record_out_type);
        TextView inMoneyType = (TextView) helper.itemView.findViewById(R.id.txt_exchangemoney_record_in_type);
        TextView status = (TextView) helper.itemView.findViewById(R.id.status);
        TextView time = (TextView) helper.itemView.findViewById(R.id.item_delivery_company_date);
        TextView outNum = (TextView) helper.itemView.findViewById(R.id.txt_exchangemoney_record_num);
        ImageView imgAsk = (ImageView) helper.itemView.findViewById(R.id.btn_deposit_money_ask);
        // Types 100 and 200 map to the chinese_hongkong and chinese_united_states strings; the
        // cash-in side below uses the same mapping.
        if(item.getCashOutType()==100){
            outMoneyType.setText(mContext.getString(R.string.chinese_hongkong));
        }else if(item.getCashOutType()==200){
            outMoneyType.setText(mContext.getString(R.string.chinese_united_states));
        }
        if(item.getCashInType()==100){
            inMoneyType.setText(mContext.getString(R.string.chinese_hongkong));
        }else if(item.getCashInType()==200){
            inMoneyType.setText(mContext.getString(R.string.chinese_united_states));
        }
        // Statuses 100 to 400 map to lapseTitle, in_process, fail and P_Z_ReviewEd. Only 300 shows
        // the help icon and uses whiteText; the others use red or black.
        if(item.getStatus()==100){
            status.setText(mContext.getString(R.string.lapseTitle));
            status.setTextColor(mContext.getColor(R.color.redText));
            imgAsk.setVisibility(View.GONE);
        }else if(item.getStatus()==200){
            status.setText(mContext.getString(R.string.in_process));
            status.setTextColor(mContext.getColor(R.color.blackText));
            imgAsk.setVisibility(View.GONE);
        }else if(item.getStatus()==300){
            status.setText(mContext.getString(R.string.fail));
            status.setTextColor(mContext.getColor(R.color.whiteText));
            imgAsk.setVisibility(View.VISIBLE);
        }else if(item.getStatus()==400){
            status.setText(mContext.getString(R.string.P_Z_ReviewEd));
            status.setTextColor(mContext.getColor(R.color.blackText));
            imgAsk.setVisibility(View.GONE);
        }
        time.setText(item.getCreateTime());
        // Only the cash-out amount is shown, formatted by formatThousandsTwo.
        outNum.setText(NumberUtils.formatThousandsTwo(item.getCashOutAmount()));

        // Reads the position when the icon is tapped, so the callback gets the row's current
        // place.
        imgAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIAskClick.onAskClick(helper.getBindingAdapterPosition());

            }
        });
    }

    /**
     * Implemented by the caller to act on a tapped help icon; it receives the binding adapter
     * position.
     */
    public interface IAskClick{
        void onAskClick( int position);
    }
}
