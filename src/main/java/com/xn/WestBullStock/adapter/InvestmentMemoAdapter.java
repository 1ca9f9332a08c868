/*
 * Binds investment calendar rows, one per security event. The event's type string decides the
 * description text and whether a remark badge shows. Rows tagged "1" also open a date group header
 * with month-day, weekday, a today marker on the current day, and the group's count. The badge
 * background is reset on every bind because views are reused and only suspension rows swap in a
 * drawable.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

public class InvestmentMemoAdapter extends BaseQuickAdapter<InvestmentMemoListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public InvestmentMemoAdapter(Context mContext, int layoutResId, @Nullable List<InvestmentMemoListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, InvestmentMemoListBean.DataBean.ListBean item) {
        TextView txtDate = helper.itemView.findViewById(R.id.txt_date);
        TextView txtBg = helper.itemView.findViewById(R.id.txt_bg);
        // The layout's badge background; only the suspension row below changes it.
        txtBg.setBackgroundResource(R.color.color_eeeef3);
        // Tag "1" rows start a date group. For example, a count of 3 on the current day reads
        // month-day, weekday, "今天" and "[3家]". All other rows hide the header.
        if (TextUtils.equals(item.getTag(), "1")) {
            txtDate.setVisibility(View.VISIBLE);
            if (DateUtil.isCurDay(item.getDate())){
                txtDate.setText(DateUtil.getMD(item.getDate()) + " " + DateUtil.getWeek(item.getDate()) + " 今天"
                        + "[" + item.getCount() + "家]");
            }else {
                txtDate.setText(DateUtil.getMD(item.getDate()) + " " + DateUtil.getWeek(item.getDate())
                        + "[" + item.getCount() + "家]");
            }

        } else {
            txtDate.setVisibility(View.GONE);
        }
        helper.setText(R.id.txt_secu_code, item.getSecuAbbr() + "[" + item.getSecuCode() + "]");

        // getType must be non-null, since a switch on a null String throws NullPointerException.
        // An unknown type hits default and leaves txtBg and txt_desc as the reused view last had
        // them.
        switch (item.getType()) {
            case "data_yjgb": //业绩公布
                txtBg.setVisibility(View.GONE);
                helper.setText(R.id.txt_desc, item.getContent());
                break;
            case "data_gbhd": //供股活动
                txtBg.setVisibility(View.VISIBLE);
                txtBg.setText(item.getRemark());
                // The placement volume is compacted and the issue price rounded to 3 places.
                helper.setText(R.id.txt_desc, "配售股数" + NumberUtils.formatAmountCompact(item.getIssueVol()) + ",配额价格" + NumberUtils.roundStringDefault(item.getIssuePrice(), 3));
                break;
            case "data_fchb": //分拆或合并
                txtBg.setVisibility(View.VISIBLE);
                txtBg.setText(item.getRemark());
                helper.setText(R.id.txt_desc, item.getSplitCombinationText());
                break;
            case "data_gddh": //股东大会
                txtBg.setVisibility(View.GONE);
                helper.setText(R.id.txt_desc, item.getNoticeTypeName());
                break;
            case "data_fhpx": //分红派息
                txtBg.setVisibility(View.VISIBLE);
                txtBg.setText(item.getRemark());
                helper.setText(R.id.txt_desc, item.getContent());
                break;
            case "data_tfp": //停牌
                txtBg.setVisibility(View.VISIBLE);
                txtBg.setText(item.getRemark());
                // The remark "复牌" selects one drawable and any other remark selects the other. The
                // reset at the top restores the color for later rows of other types.
                if (TextUtils.equals(item.getRemark(), "复牌")) {
                    txtBg.setBackground(mContext.getDrawable(R.drawable.shape_r10_52c699));
                } else {
                    txtBg.setBackground(mContext.getDrawable(R.drawable.shape_r10_ff5755));
                }
                helper.setText(R.id.txt_desc, item.getContent());
                break;
            default:
                break;
        }
    }
}
