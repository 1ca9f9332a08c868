/*
 * Shows one cash-ledger record that arrives as JSON. initData parses the "detail_json" extra into
 * a RecordsBean. It then turns the record's numeric change-type, direction and currency codes into
 * localized labels, a signed and colored amount, a formatted time and the description. initView
 * only sets the screen title, and the back button closes the screen.
 */
package com.xn.WestBullStock.activity.trading;

import app.util.StringUtils;
import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.AllBillListBean;

public class MoneyBillDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_order_num)
    public TextView txtOrderNum;
    @BindView(R.id.txt_change_bs)
    public TextView txtChangeBs;
    @BindView(R.id.txt_add_type)
    public TextView txtAddType;
    @BindView(R.id.txt_money_type)
    public TextView txtMoneyType;
    @BindView(R.id.txt_money)
    public TextView txtMoney;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_desc)
    public TextView txtDesc;
    @BindView(R.id.lay_order_num)
    public LinearLayout layOrderNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_bill_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller must put a serialized RecordsBean under the key "detail_json"; the fields
        // below are read from the parsed object without further checks.
        String detailJson = getIntent().getStringExtra("detail_json");
        AllBillListBean.DataBean.RecordsBean detailsBean = AppUtils.fromJson(detailJson, AllBillListBean.DataBean.RecordsBean.class);

        // Each of the nine change-type codes picks one label. A code outside them leaves
        // txtAddType with whatever text the layout gave it.
        if (detailsBean.getChangeType() == 100) {
            txtAddType.setText(getString(R.string.deposit_text) + "");
        } else if (detailsBean.getChangeType() == 200) {
            txtAddType.setText(getString(R.string.take_out_text) + "");
        } else if (detailsBean.getChangeType() == 300) {
            txtAddType.setText(getString(R.string.buy_hk_stock_text) + "");
        } else if (detailsBean.getChangeType() == 350) {
            txtAddType.setText(getString(R.string.buy_us_stock_text) + "");
        } else if (detailsBean.getChangeType() == 400) {
            txtAddType.setText(getString(R.string.stock_fee_text) + "");
        } else if (detailsBean.getChangeType() == 500) {
            txtAddType.setText(getString(R.string.sell_hk_stock_text) + "");
        } else if (detailsBean.getChangeType() == 600) {
            txtAddType.setText(getString(R.string.ipo_withdraw_money_text) + "");
        } else if (detailsBean.getChangeType() == 700) {
            txtAddType.setText(getString(R.string.exchange_money_text) + "");
        } else if (detailsBean.getChangeType() == 800) {
            txtAddType.setText(getString(R.string.interest_text) + "");
            // Only code 800 hides the order-number row. For every other code the row stays
            // visible, even when the order number below is empty.
            layOrderNum.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty also covers null, so a missing order number skips setText and the row
        // keeps its layout text instead of showing "null".
        if (!TextUtils.isEmpty(detailsBean.getOrderNo())) {
            txtOrderNum.setText(detailsBean.getOrderNo() + "");
        }

        // Direction 100 prefixes the amount with "+" and colors it zhang_color, and 200 prefixes
        // "-" with die_color. For example, an amount of 1234.5 becomes "+" followed by its
        // comma-grouped form. Any other direction leaves both the direction label and the amount
        // unset.
        if (detailsBean.getChangeBs() == 100) {
            txtChangeBs.setText(getString(R.string.add_text) + "");
            txtMoney.setText(StringUtils.newBuilder("+").append(NumberUtils.formatWithCommas(detailsBean.getChangeAmount())).toString());
            txtMoney.setTextColor(getColor(R.color.zhang_color));
        } else if (detailsBean.getChangeBs() == 200) {
            txtChangeBs.setText(getString(R.string.minus_text) + "");
            txtMoney.setText(StringUtils.newBuilder("-").append(NumberUtils.formatWithCommas(detailsBean.getChangeAmount())).toString());
            txtMoney.setTextColor(getColor(R.color.die_color));
        }
        // Currency codes 100, 200 and 300 select one of three market currency labels; other codes
        // leave the label untouched.
        if (detailsBean.getCurrencyType() == 100) {
            txtMoneyType.setText(getString(R.string.market_hk_money_text) + "");
        } else if (detailsBean.getCurrencyType() == 200) {
            txtMoneyType.setText(getString(R.string.market_t_money_text) + "");
        } else if (detailsBean.getCurrencyType() == 300) {
            txtMoneyType.setText(getString(R.string.market_u_money_text) + "");
        }

        txtTime.setText(DateUtil.getDateFormatTwo(detailsBean.getCreateTime()));
        txtDesc.setText(detailsBean.getDesc());

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.bill_detail_text) + "");
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
