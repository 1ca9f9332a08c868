/*
 * Renders each withdrawal record as a row with bank name, card number and creation time. The
 * amount is shown with a minus sign. A state label takes its text and colour from the record's
 * numeric status.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.WithdrawalMoneyListBean;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalMoneyListBean.DataBean.RecordsBean, BaseViewHolder> {

  private Context mContext;

  public WithdrawalRecordAdapter(Context context, int layoutResId,
      @Nullable List<WithdrawalMoneyListBean.DataBean.RecordsBean> data) {
    super(layoutResId, data);
    mContext = context;
  }

  @Override
  public void convert(BaseViewHolder helper, WithdrawalMoneyListBean.DataBean.RecordsBean bean) {
    helper.setText(R.id.tv_card_bank_name, bean.getWithdrawBankName());
    helper.setText(R.id.tv_card_bank_num, bean.getBankCardNumber());
    // These three views are looked up directly because the state view needs both its text and its
    // colour set.
    TextView tvCardState = helper.itemView.findViewById(R.id.tv_card_state);
    TextView tvCardTime = helper.itemView.findViewById(R.id.tv_card_time);
    TextView tvCardMoney = helper.itemView.findViewById(R.id.tv_card_money);
    // Status 100 shows R.string.processing in yellow; 200, 300 and 400 show paid1, paid2 and
    // refused in white. Any other status sets neither text nor colour on the state view.
    if (bean.getStatus() == 100) {
      tvCardState.setText(mContext.getString(R.string.processing));
      tvCardState.setTextColor(mContext.getColor(R.color.yellow));
    } else if (bean.getStatus() == 200) {
      tvCardState.setText(mContext.getString(R.string.paid1));
      tvCardState.setTextColor(mContext.getColor(R.color.white));
    } else if (bean.getStatus() == 300) {
      tvCardState.setText(mContext.getString(R.string.paid2));
      tvCardState.setTextColor(mContext.getColor(R.color.white));
    } else if (bean.getStatus() == 400) {
      tvCardState.setText(mContext.getString(R.string.refused));
      tvCardState.setTextColor(mContext.getColor(R.color.white));
    }
    tvCardTime.setText(bean.getCreateTime());
    // A "-" is prepended to whatever formatThousandsTwo returns, so a formatted value X is
    // displayed as -X.
    tvCardMoney.setText("-" + NumberUtils.formatThousandsTwo(bean.getWithdrawAmount()));
  }

}
