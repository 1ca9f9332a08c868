/*
 * Shows the base information of one order, read from the fragment arguments. initView parses the
 * order_base_info JSON into a BaseInfoBean, reads order_bs, and shows or hides the
 * financing-charge and margin sections. initData then fills the text fields from that bean, so it
 * depends on initView having parsed it first. Order type, buy or sell direction and the numeric
 * status string are turned into localized labels, and the status also decides whether the money
 * section appears. The fee list gets an adapter only when the bean carries fee content.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.OrderFeeAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.OrderDetailInfoBean;

/**
 * 基础信息
 */
public class OrderDetailBaseInfoFragment extends BaseFragment {
    /**
     * Holds the order_bs argument; only the value "1" hides the financing-charge row.
     */
    private String mType;
    private OrderDetailInfoBean.DataBean.BaseInfoBean mBaseInfoBean;
    private OrderFeeAdapter mOrderFeeAdapter;
    @BindView(R.id.txt_order_type)
    public TextView txtOrderType;
    @BindView(R.id.txt_stock_code)
    public TextView txtStockCode;
    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;
    @BindView(R.id.txt_order_num)
    public TextView txtOrderNum;
    @BindView(R.id.txt_order_price)
    public TextView txtOrderPrice;
    @BindView(R.id.txt_order_success_num)
    public TextView txtOrderSuccessNum;
    @BindView(R.id.txt_order_direction)
    public TextView txtOrderDirection;
    @BindView(R.id.txt_order_time)
    public TextView txtOrderTime;
    @BindView(R.id.txt_order_no)
    public TextView txtOrderNo;
    @BindView(R.id.txt_order_status)
    public TextView txtOrderStatus;
    @BindView(R.id.txt_money_total)
    public TextView txtMoneyTotal;
    @BindView(R.id.txt_order_money_total)
    public TextView txtOrderMoneyTotal;
    @BindView(R.id.txt_financing_money)
    public TextView txtFinancingMoney;
    @BindView(R.id.txt_financing_charge)
    public TextView txtFinancingCharge;
    @BindView(R.id.lay_financing_charge)
    public LinearLayout layFinancingCharge;
    @BindView(R.id.txt_financing_time)
    public TextView txtFinancingTime;
    @BindView(R.id.lay_is_margin)
    public LinearLayout layIsMargin;
    @BindView(R.id.lay_is_money)
    public LinearLayout layIsMoney;
    @BindView(R.id.fee_list)
    public RecyclerView feeList;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_base_info;
    }

    @Override
    public void initView(View view) {
        mBaseInfoBean= (OrderDetailInfoBean.DataBean.BaseInfoBean) AppUtils.fromJsonType(getArguments().getString("order_base_info"),
                new TypeToken<OrderDetailInfoBean.DataBean.BaseInfoBean>() {
                }.getType());
        mType = getArguments().getString("order_bs");
        AppUtils.toJson(mBaseInfoBean);
        // Only an order_bs of "1" hides the financing-charge row; any other value, including a
        // missing argument, shows it.
        if(TextUtils.equals("1",mType)){
            layFinancingCharge.setVisibility(View.GONE);
        }else {
            layFinancingCharge.setVisibility(View.VISIBLE);
        }
        if(NumberUtils.toDouble(mBaseInfoBean.getUseMarginValue()) == 0){
            layIsMargin.setVisibility(View.GONE);
        }else {
            layIsMargin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // An order type other than ELO or LO leaves txtOrderType with whatever text the layout
        // gave it.
        if(mBaseInfoBean != null){
            if(TextUtils.equals(mBaseInfoBean.getOrderType(),"ELO")){
                txtOrderType.setText(getString(R.string.label_order_etl));
            }else if(TextUtils.equals(mBaseInfoBean.getOrderType(),"LO")){
                txtOrderType.setText(getString(R.string.label_order_lo));
            }
        }
        txtStockCode.setText(mBaseInfoBean.getStockCode());
        // The name lookup adds a .hk suffix to the code, e.g. code 00700 is looked up as 00700.hk.
        txtStockName.setText(InfoDatabase.getInstance().getStockName(mBaseInfoBean.getStockCode() + ".hk"));
        txtOrderNum.setText(mBaseInfoBean.getEntrustAmount());
        txtOrderPrice.setText(mBaseInfoBean.getEntrustPrice());
        // The filled quantity is shown with the 股 unit appended, e.g. 200 becomes 200股.
        txtOrderSuccessNum.setText(mBaseInfoBean.getSuccessAmount()+"股");
        // Direction "1" shows the deducted total and direction "2" shows the traded total; any
        // other value leaves both the direction and the total text untouched.
        if(TextUtils.equals("1",mBaseInfoBean.getOrderBs())){
            txtOrderDirection.setText(getString(R.string.label_buy));
            //扣款总额
            txtOrderMoneyTotal.setText(NumberUtils.formatThousandsTwo(mBaseInfoBean.getDeductTotalAmount()));
        }else if(TextUtils.equals("2",mBaseInfoBean.getOrderBs())){
            txtOrderDirection.setText(getString(R.string.label_salable));
            //成交总额
            txtOrderMoneyTotal.setText(NumberUtils.formatThousandsTwo(mBaseInfoBean.getMakeMoneyAmount()));
        }
        txtOrderTime.setText(mBaseInfoBean.getCreateTime());
        txtOrderNo.setText(mBaseInfoBean.getOrderNo());
        // str stays empty for any status not listed below, so the status text is blanked rather
        // than kept from the layout.
        String str = "";
        switch (mBaseInfoBean.getOrderStatus()){
            case "50":
                str = getString(R.string.label_change_order);
                break;
            case "100":
                str = getString(R.string.label_order_modify_ing);
                break;
            case "200":
                str = getString(R.string.label_order_modify_success);
                break;
            case "300":
                str = getString(R.string.label_order_modify_fail);
                break;
            case "400":
                str = getString(R.string.label_order_cancel_ing);
                break;
            case "500":
                str = getString(R.string.label_order_cancel_fail);
                break;
            case "600":
                str = getString(R.string.label_order_submitting);
                break;
            case "650":
                str = getString(R.string.label_order_submit_fail);
                break;
            case "700":
                str = getString(R.string.label_order_ing);
                break;
            case "800":
                str = getString(R.string.label_order_success);
                break;
            case "900":
                str = getString(R.string.label_order_cancel_part_success);
                break;
            case "1000":
                str = getString(R.string.label_order_cancel_success);
                break;
        }
        // Statuses below 700 hide the money section, e.g. 650 hides it while 700 and 1000 show it;
        // parseInt throws NumberFormatException if the status is not an integer string.
        if(Integer.parseInt(mBaseInfoBean.getOrderStatus())<700){
            layIsMoney.setVisibility(View.GONE);
        }else {
            layIsMoney.setVisibility(View.VISIBLE);
        }
        // With no fee content the fee list gets no adapter and shows nothing.
        if(mBaseInfoBean.getFeeContent() != null){
            mOrderFeeAdapter = new OrderFeeAdapter(getActivity(),R.layout.item_fee_list,mBaseInfoBean.getFeeContent());
            feeList.setLayoutManager(new LinearLayoutManager(getActivity()));
            feeList.setAdapter(mOrderFeeAdapter);
        }
        txtOrderStatus.setText(str);
        txtMoneyTotal.setText(NumberUtils.formatThousandsTwo(mBaseInfoBean.getFinishChargeAmount()));
        //融资的资金使用
        txtFinancingMoney.setText(NumberUtils.formatThousandsTwo(mBaseInfoBean.getUseMarginValue()));
        //融资利息
        txtFinancingCharge.setText(NumberUtils.formatThousandsTwo(mBaseInfoBean.getMarginCharge()));
        //融资时间
        txtFinancingTime.setText(mBaseInfoBean.getCreateTime());
    }
}
