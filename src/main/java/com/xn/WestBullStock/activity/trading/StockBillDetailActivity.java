/*
 * Shows one account-change record passed in as JSON under the "detail_json" extra. initData()
 * parses it into a RecordsBean and fills the bound text views: code, name and order number only
 * when non-empty, a type label chosen by changeType, and a signed amount and colour chosen by
 * changeBs, plus time and description. initView() sets the fixed title, and the back button
 * finishes the activity.
 */
package com.xn.WestBullStock.activity.trading;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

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
import com.xn.WestBullStock.bean.StockBillListBean;

public class StockBillDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_order_num)
    public TextView txtOrderNum;
    @BindView(R.id.lay_order_num)
    public LinearLayout layOrderNum;
    @BindView(R.id.txt_add_sub)
    public TextView txtAddSub;
    @BindView(R.id.txt_add_type)
    public TextView txtAddType;
    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;
    @BindView(R.id.txt_stock_code)
    public TextView txtStockCode;
    @BindView(R.id.txt_money)
    public TextView txtMoney;
    @BindView(R.id.lay_stock)
    public LinearLayout layStock;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_desc)
    public TextView txtDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_bill_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String stockJson = getIntent().getStringExtra("detail_json");
        StockBillListBean.DataBean.RecordsBean recordsBean = AppUtils.fromJson(stockJson,StockBillListBean.DataBean.RecordsBean.class);
        // An empty or null string keeps whatever text the layout already shows.
        if(!TextUtils.isEmpty(recordsBean.getStockCode())){
            txtStockCode.setText(recordsBean.getStockCode());
        }
        if(!TextUtils.isEmpty(recordsBean.getStockName())){
            txtStockName.setText(recordsBean.getStockName());
        }
        if(!TextUtils.isEmpty(recordsBean.getStockName())){
            txtStockName.setText(recordsBean.getStockName());
        }
        if(!TextUtils.isEmpty(recordsBean.getOrderNo())){
            txtOrderNum.setText(recordsBean.getOrderNo());
        }
        // changeType picks the label. 100 and 200 keep the order-number and stock rows visible,
        // while 300 and 400 hide both. Any other value sets no label and hides nothing.
        if(recordsBean.getChangeType()==100){
            txtAddType.setText(getString(R.string.str_txt_add_type_text));
        }else if(recordsBean.getChangeType()==200){
            txtAddType.setText(getString(R.string.str_txt_add_type_text_4));
        }else if(recordsBean.getChangeType()==300){
            txtAddType.setText(getString(R.string.str_txt_add_type_text_2));
            layOrderNum.setVisibility(View.GONE);
            layStock.setVisibility(View.GONE);
        }else if(recordsBean.getChangeType()==400){
            txtAddType.setText(getString(R.string.str_txt_add_type_text_3));
            layOrderNum.setVisibility(View.GONE);
            layStock.setVisibility(View.GONE);
        }
        // changeBs sets the sign and colour. 100 prefixes "+" to the comma-formatted qty in the
        // chart_bar colour, and 200 prefixes "-" in amount_out_text. Other values leave the amount
        // and its label as the layout has them.
        if(recordsBean.getChangeBs()==100){
            txtMoney.setText("+"+ NumberUtils.formatWithCommas(recordsBean.getQty()));
            txtAddSub.setText(getString(R.string.str_txt_add_sub_text));
            // Context.getColor(int) needs API level 23 or higher.
            txtMoney.setTextColor(getColor(R.color.chart_bar));
        }else if(recordsBean.getChangeBs()==200){
            txtMoney.setText("-"+ NumberUtils.formatWithCommas(recordsBean.getQty()));
            txtAddSub.setText(getString(R.string.str_txt_add_sub_text_2));
            txtMoney.setTextColor(getColor(R.color.amount_out_text));
        }
        // createTime goes through DateUtil from the chart library, and desc is set as given.
        txtTime.setText(DateUtil.getDateFormatTwo(recordsBean.getCreateTime()));
        txtDesc.setText(recordsBean.getDesc());
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text_3));
    }

    /**
     * Bound to btn_back only; the binding calls this without passing the clicked view.
     */
    @OnClick({R.id.btn_back})
    public void onClick() {
        finish();
    }
}
