/*
 * Shows the detail of one subscription order. initData reads the order id, stock code and stock id
 * from the launching Intent, and every onResume fetches the detail by appending the order id to
 * the detail URL. On a response that passes checkResponseCode, setViewData maps the order status
 * string to a label, a colour and the modify button's visibility, then fills the amount fields and
 * overwrites the stock name, logo and id fields. The modify button forwards those fields to
 * ModifyNewStockSubscriptionActivity, so name and logo stay null until a detail response has been
 * applied.
 */
package com.xn.WestBullStock.activity.ipo;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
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

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.NewStockBuyDetailInfoBean;

/**
 * @description 新股申购详情
 */
public class NewStockBuyDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_hk_name)
    public TextView txtHkName;
    @BindView(R.id.txt_hk_code)
    public TextView txtHkCode;
    @BindView(R.id.txt_order_status)
    public TextView txtOrderStatus;
    @BindView(R.id.txt_lucky_number)
    public TextView txtLuckyNumber;
    @BindView(R.id.txt_lucky_price)
    public TextView txtLuckyPrice;
    @BindView(R.id.txt_lucky_money)
    public TextView txtLuckyMoney;
    @BindView(R.id.txt_buy_stock_num)
    public TextView txtBuyStockNum;
    @BindView(R.id.txt_buy_stock_money)
    public TextView txtBuyStockMoney;
    @BindView(R.id.txt_buy_stock_poundage)
    public TextView txtBuyStockPoundage;
    @BindView(R.id.txt_buy_stock_time)
    public TextView txtBuyStockTime;
    @BindView(R.id.btn_modify_order)
    public TextView btnModifyOrder;
    @BindView(R.id.lay_luck)
    public LinearLayout layLuck;

    /**
     * mOrderId keys the detail request, and all five values are forwarded by the modify button.
     * mStockName and mStockLogo are assigned only in setViewData.
     */
    private String mOrderId, mStockName, mCode, mStockId, mStockLogo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_detail_new_stock;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.txt_buy_stock_ipo));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These keys match the ones NewStockBuyRecordListActivity puts in its Bundle: stock_code,
        // order_id and stock_id.
        mCode = getIntent().getStringExtra("stock_code");
        mOrderId = getIntent().getStringExtra("order_id");
        mStockId = getIntent().getStringExtra("stock_id");
        mStockId = getIntent().getStringExtra("stock_id");
    }

    @OnClick({R.id.btn_back, R.id.btn_modify_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_modify_order:
                // Sends the current field values, so name and logo go out as null if no detail
                // response has been applied yet.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", mOrderId);
                bundle.putString("stock_code", mCode);
                bundle.putString("stock_id", mStockId);
                bundle.putString("stock_name", mStockName);
                bundle.putString("stock_logo", mStockLogo);
                AppUtils.startActivity(this, ModifyNewStockSubscriptionActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means the detail is reloaded after returning from the modify
        // screen.
        getBuyDetailInfo();
    }

    /**
     * 获取新股申购详情
     */
    public void getBuyDetailInfo() {
        showDialog();
        // The order id is concatenated onto the URL path and no params are passed; if mOrderId is
        // null, Java string concatenation appends the text "null".
        AuthHttpClient.getInstance().get(this, ApiUrls.NEW_STOCK_BUY_DETAIL_URL + mOrderId, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a response that passes checkResponseCode is parsed; otherwise the views
                // keep whatever they showed before.
                if (checkResponseCode(response)) {
                    NewStockBuyDetailInfoBean bean = AppUtils.fromJson(response, NewStockBuyDetailInfoBean.class);
                    setViewData(bean.getData());
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void setViewData(NewStockBuyDetailInfoBean.DataBean bean) {
        // The button is hidden first so that a reload after the status has changed away from 300
        // removes it again.
        btnModifyOrder.setVisibility(View.GONE);
        // Statuses are compared as strings, and a null status would throw from the switch. A code
        // not listed here leaves the txtOrderStatus text and colour unchanged, but the fields
        // below are still filled.
        switch (bean.getOrderStatus()) {
            case "100":
                txtOrderStatus.setText(getString(R.string.txt_submitting));
                txtOrderStatus.setTextColor(getColor(R.color.text_black_100));
                break;
            case "200":
                txtOrderStatus.setText(getString(R.string.txt_submit_failed));
                txtOrderStatus.setTextColor(getColor(R.color.text_green_100));
                break;
            case "300":
                txtOrderStatus.setText(getString(R.string.txt_submitted));
                txtOrderStatus.setTextColor(getColor(R.color.text_black_100));
                // Only status 300 shows the modify button. It is hidden for every other status.
                btnModifyOrder.setVisibility(View.VISIBLE);
                break;
            case "500":
                txtOrderStatus.setText(getString(R.string.txt_modifing));
                txtOrderStatus.setTextColor(getColor(R.color.text_red_100));
                break;
            // Statuses 600, 700 and 800 share one branch, where the label depends on
            // getWinningStatus. A value of 200 shows layLuck with the winning figures, 300 hides
            // it, and any other value leaves both the label and layLuck unchanged.
            case "600":
            case "700":
            case "800":
                if (TextUtils.equals(bean.getWinningStatus(), "200")) {
                    txtOrderStatus.setText(getString(R.string.txt_lucky));
                    txtOrderStatus.setTextColor(getColor(R.color.text_black_100));
                    layLuck.setVisibility(View.VISIBLE);
                    setLuckData(bean);
                } else if (TextUtils.equals(bean.getWinningStatus(), "300")) {
                    //未中签
                    txtOrderStatus.setText(getString(R.string.not_lucky));
                    txtOrderStatus.setTextColor(getColor(R.color.text_green_100));
                    layLuck.setVisibility(View.GONE);
                }
                break;
            case "900":
                txtOrderStatus.setText(getString(R.string.txt_cancled));
                txtOrderStatus.setTextColor(getColor(R.color.text_red_100));
                break;
        }
        txtBuyStockNum.setText(bean.getTotalStockQty());
        // Only the subscribe amount goes through formatWithCommas. Quantity, service charge and
        // time are shown exactly as the server sent them.
        txtBuyStockMoney.setText(NumberUtils.formatWithCommas(bean.getTotalSubscribeAmount()));
        txtBuyStockPoundage.setText(bean.getServiceCharge());
        txtBuyStockTime.setText(bean.getSubscribeTime());
        txtHkCode.setText(bean.getStockCode());
        txtHkName.setText(bean.getStockName());
        // These assignments feed the modify button's Bundle, and mStockId replaces the value read
        // from the Intent with the server's value.
        mStockName = bean.getStockName();
        mStockLogo = bean.getLogo();
        mStockId = bean.getStockId();
    }

    /**
     * Called only in the winning case, after layLuck has been made visible. The three winning
     * values are shown unformatted.
     */
    private void setLuckData(NewStockBuyDetailInfoBean.DataBean bean) {
        txtLuckyNumber.setText(bean.getWinningStockQty());
        txtLuckyPrice.setText(bean.getWinningPrice());
        txtLuckyMoney.setText(bean.getWinningAmount());
    }
}
