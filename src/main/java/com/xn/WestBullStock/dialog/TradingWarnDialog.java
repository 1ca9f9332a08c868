/*
 * Shows a centered warning that an order may not be accepted by the exchange. The constructor
 * inflates the layout and binds the views, so txtWarn and btnDismiss can be used right after
 * construction. setTxtWarnShow fills in the message, styles the button and shows the dialog, and
 * the dismiss button closes it.
 */
package com.xn.WestBullStock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xn.WestBullStock.R;

public class TradingWarnDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.txt_warn)
    public TextView txtWarn;
    @BindView(R.id.btn_dismiss)
    public TextView btnDismiss;

    public TradingWarnDialog(@NonNull Context context) {
        super(context, R.style.centerDialogStyle);
        setContentView(R.layout.trading_warn_layout);
        ButterKnife.bind(this);
        mContext = context;
    }

    @OnClick(R.id.btn_dismiss)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss:
                dismiss();
                break;
        }
    }


    public void setTxtWarnShow(String tradType, String unit, String storkCode, boolean isRed) {
        // A tradType of "1" picks the message about the minimum trading unit and the quoted value.
        // Any other value, null included, picks the message that the quantity must be a whole
        // multiple of unit shares.
        if (TextUtils.equals("1", tradType)) {
            String s = "当前股票交易最小单位为 <font color='#E73F3F'>" + unit + "</font> ，您的报价 <font color='#E73F3F'>" + storkCode + " </font>可能无法提交交易所，请修改后再次提交";
            txtWarn.setText(Html.fromHtml(s));
        } else {
            String s = "交易数量必须是 <font color='#E73F3F'>" + unit + "</font> 股的整数倍，您填写的 <font color='#E73F3F'>" + storkCode + " </font>股可能无法提交交易所，请修改后再次提交";
            txtWarn.setText(Html.fromHtml(s));
        }
        // isRed only chooses the button background; the message text is the same either way.
        if (isRed) {
            btnDismiss.setBackgroundResource(R.drawable.trading_warn_sure_bg_red);
        } else {
            btnDismiss.setBackgroundResource(R.drawable.trading_warn_unsure_bg);
        }
        show();
    }

}
