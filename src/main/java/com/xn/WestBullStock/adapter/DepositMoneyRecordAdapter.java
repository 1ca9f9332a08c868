/*
 * Binds deposit records to RecyclerView rows showing currency code, amount, last-operation time
 * and a coloured status. Records still processing show a help icon. Tapping that icon hands the
 * row's position to the IAskClick callback.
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
import com.xn.WestBullStock.bean.DepositMoneyRecordListBean;

import java.util.List;

public class DepositMoneyRecordAdapter extends BaseQuickAdapter<DepositMoneyRecordListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;
    private IAskClick mAskClick;

    /**
     * Receives the binding adapter position of the row whose help icon was tapped.
     */
    public interface IAskClick {
        void onBtnAskInfo( int position);
    }

    public DepositMoneyRecordAdapter(Context context, int layoutResId, @Nullable List<DepositMoneyRecordListBean.DataBean.RecordsBean> data, IAskClick askClick) {
        super(layoutResId, data);
        mContext = context;
        mAskClick=askClick;
    }

    @Override
    public void convert(BaseViewHolder helper, DepositMoneyRecordListBean.DataBean.RecordsBean item) {
       if(item.getCurrencyType()==100){  //(100 港币 200 美元;300 人民币)
           helper.setText(R.id.deposit_money_hint,"HKD");
       }else if(item.getCurrencyType()==200){
           helper.setText(R.id.deposit_money_hint,"USD");
       }else if(item.getCurrencyType()==300){
           helper.setText(R.id.deposit_money_hint,"CNH");
       }
        // The amount is shown with a leading plus and formatted by formatThousandsTwo.
        helper.setText(R.id.deposit_money_price,"+ "+NumberUtils.formatThousandsTwo(item.getDepositedAmount()));
        TextView time = (TextView) helper.itemView.findViewById(R.id.deposit_money_time);
        TextView status = (TextView) helper.itemView.findViewById(R.id.txt_deposit_money_status);
        ImageView imgAsk = (ImageView) helper.itemView.findViewById(R.id.btn_deposit_money_ask);
        time.setText(item.getLastOperatingTime());
        // Each status sets the text, the colour and the help-icon visibility together; only status
        // 200 shows the icon.
        if(item.getStatus()==100){
            status.setText(mContext.getString(R.string.success));
            status.setTextColor(mContext.getColor(R.color.redText));
            imgAsk.setVisibility(View.GONE);
        }else if(item.getStatus()==200){
            status.setText(mContext.getString(R.string.processing));
            status.setTextColor(mContext.getColor(R.color.whiteText));
            imgAsk.setVisibility(View.VISIBLE);
        }else if(item.getStatus()==300){
            status.setText(mContext.getString(R.string.P_Z_ReviewEd));
            status.setTextColor(mContext.getColor(R.color.blackText));
            imgAsk.setVisibility(View.GONE);
        }else if(item.getStatus()==400){
            status.setText(mContext.getString(R.string.P_fail));
            status.setTextColor(mContext.getColor(R.color.blackText));
            imgAsk.setVisibility(View.GONE);
        }

        // The position is read when the icon is tapped, not when the row is bound, so it follows
        // the row if items shift.
        imgAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAskClick.onBtnAskInfo(helper.getBindingAdapterPosition());
            }
        });

    }
}
