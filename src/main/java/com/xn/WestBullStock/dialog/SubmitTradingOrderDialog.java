/*
 * Confirms a trade order. setDataShow() fills the bound text views with the order details and
 * shows the dialog, and the confirm button reports back through the onClick callback before
 * dismissing. ButterKnife fills the public view fields through
 * SubmitTradingOrderDialog_ViewBinding and routes both button clicks to onClick(View).
 */
package com.xn.WestBullStock.dialog;

import app.image.loader.NumberUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xn.WestBullStock.R;

/**
 * 确认交易弹框
 */
public class SubmitTradingOrderDialog extends Dialog {
    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;
    @BindView(R.id.txt_order_status)
    public TextView txtOrderStatus;
    @BindView(R.id.txt_stock_code)
    public TextView txtStockCode;
    @BindView(R.id.txt_order_type)
    public TextView txtOrderType;
    @BindView(R.id.txt_stock_num)
    public TextView txtStockNum;
    @BindView(R.id.txt_order_money)
    public TextView txtOrderMoney;
    @BindView(R.id.btn_dismiss)
    public TextView btnDismiss;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    @BindView(R.id.txt_stock_price)
    public TextView txtStockPrice;

    private Context mContext;
    private onClick mOnClick;

    public SubmitTradingOrderDialog(@NonNull Context context, onClick mOnClick) {
        super(context, R.style.trading_dialog_style);
        setContentView(R.layout.dialog_submit_trading_order);
        // Binding looks up views in the dialog window, so it has to follow setContentView.
        ButterKnife.bind(this);
        this.mContext = context;
        this.mOnClick = mOnClick;
    }

    @OnClick({R.id.btn_dismiss, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.btn_sure:
                // The callback runs before dismiss(); a null callback throws NullPointerException
                // here.
                mOnClick.onSureClick();
                dismiss();
                break;
        }
    }

    public void setDataShow(String stockName, String orderStatus, String stockCode, String orderType, String stockNum,
                            String stockMoney, String orderMoney) {
        txtStockName.setText(stockName);
        txtOrderStatus.setText(orderStatus);

        txtStockCode.setText(stockCode);
        txtOrderType.setText(orderType);
        // The quantity is followed by the str_temp string resource.
        String temp = new StringBuilder(stockNum).append(mContext.getString(R.string.str_temp)).toString();
        txtStockNum.setText(temp);

        // Only the order amount goes through NumberUtils.formatWithCommas; stockMoney is placed in
        // the price field as given.
        orderMoney = NumberUtils.formatWithCommas(orderMoney);
        txtOrderMoney.setText(orderMoney);
        txtStockPrice.setText(stockMoney);

        // Filling the fields also shows the dialog, so callers need no separate show().
        show();
    }

    public interface onClick {
        void onSureClick();
    }
}
