/*
 * Shows a confirmation screen for a new-stock subscription whose figures arrive as intent extras,
 * then submits it. initData puts the extras into the text views and keeps the order type, stock
 * code, gear id and, for type "2", the order id in fields that onClick reads later. The confirm
 * button first requires the checkbox to be ticked and the tap not to be rejected by
 * NumberUtils.isFastClick. Type "1" then creates an order with a POST, and type "2" edits one with
 * a PUT to the same endpoint. On success each path closes the screen named in its callback and
 * then this one.
 */
package com.xn.WestBullStock.activity.ipo;

import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.eventbus.IPOChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 新股认购二次确认页面
 */
public class SureNewStockBuyActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;
    @BindView(R.id.txt_stock_num)
    public TextView txtStockNum;
    @BindView(R.id.txt_stock_money)
    public TextView txtStockMoney;
    @BindView(R.id.txt_stock_poundage)
    public TextView txtStockPoundage;
    @BindView(R.id.txt_stock_total_money)
    public TextView txtStockTotalMoney;
    @BindView(R.id.login_box)
    public CheckBox loginBox;
    @BindView(R.id.box_politica)
    public TextView boxPolitica;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    /**
     * Server id of the order being edited; it is read from the intent only when the order type is
     * "2", so it stays null for new orders.
     */
    private String mOrderId;
    /**
     * Order type from the intent: "1" creates an order and "2" modifies one; with any other value
     * the confirm button does nothing after its checks.
     */
    private String mType;
    private String mCode;
    private String mGearId;



    @Override
    public void initData(Bundle bundle) {
        // Every extra is read as a string and shown unchanged, so amounts must already be
        // formatted by the screen that starts this one; a missing extra gives null.
        String name = getIntent().getStringExtra("stock_name");
        String num = getIntent().getStringExtra("lotsize");
        String poundage = getIntent().getStringExtra("poundage");
        String money = getIntent().getStringExtra("buy_money");
        String totalMoney = getIntent().getStringExtra("total_money");
        mType = getIntent().getStringExtra("order_type");
        mCode = getIntent().getStringExtra("stock_code");
        mGearId = getIntent().getStringExtra("gear_id");

        txtStockName.setText(name);
        txtStockNum.setText(num);
        txtStockMoney.setText(money);
        txtStockPoundage.setText(poundage);
        txtStockTotalMoney.setText(totalMoney);
        txtTitle.setText(getString(R.string.sure_new_stock_buy));

        // The order id is needed only by modifyOrderInfo, which sends it as "id".
        if (TextUtils.equals("2",mType)){
            mOrderId = getIntent().getStringExtra("order_id");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_new_stock_buy;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.btn_back, R.id.box_politica, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.box_politica:
                Bundle bundle = new Bundle();
                bundle.putString("web_type", "shares");
                // Opens WebViewActivity with web_type "shares"; this link does not tick the
                // checkbox.
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_sure:
                // No request is sent until the box is checked; otherwise only the stock_buy_tip
                // message appears.
                if (!loginBox.isChecked()) {
                    showMessage(getString(R.string.stock_buy_tip));
                    return;
                }

                // Placed after the checkbox test, so a tap with the box unchecked always shows the
                // tip, while repeated quick taps on a checked box cannot send two orders.
                if (NumberUtils.isFastClick()) {
                    return;
                }

                // Type "1" posts a new order and type "2" edits an existing one; any other type is
                // ignored with no message.
                if (TextUtils.equals("1",mType)){
                    addOrderInfo();
                }else if (TextUtils.equals("2",mType)){
                    modifyOrderInfo();
                }

                break;

        }
    }

    /**
     * Posts gearId and stockCode to NEW_STOCK_ORDER. Only a response that passes checkResponseCode
     * posts an IPOChangeEvent and closes the pages. Errors only close the loading dialog.
     */
    private void addOrderInfo() {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("gearId", mGearId);
        params.put("stockCode", mCode);
        AuthHttpClient.getInstance().post(this, ApiUrls.NEW_STOCK_ORDER,
                params, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // checkResponseCode decides success from the response body; the event is
                        // posted before either screen is finished.
                        if (checkResponseCode(response)) {
                            showMessage(getString(R.string.buy_success_tip));
                            EventBus.getDefault().post(new IPOChangeEvent());
                            //关闭认购页面
                            BaseApplication.getInstance().finishActivity(NewStockSubscriptionActivity.class);
                            finish();
                        }

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Sends the chosen gear and the stored order id with a PUT to the NEW_STOCK_ORDER endpoint
     * that addOrderInfo posts to. Unlike addOrderInfo, it opens no loading dialog and posts no
     * IPOChangeEvent. On success it closes ModifyNewStockSubscriptionActivity and then this
     * screen.
     */
    private void modifyOrderInfo(){
        HttpParams params = new HttpParams();
        params.put("gearId",mGearId);
        // Only type "2" reaches this method, and that is the only case in which mOrderId is set.
        params.put("id",mOrderId);
        AuthHttpClient.getInstance().put(this, ApiUrls.NEW_STOCK_ORDER,
                params, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {

                        if (checkResponseCode(response)){
                            showMessage(getString(R.string.modify_success));
                            BaseApplication.getInstance().finishActivity(ModifyNewStockSubscriptionActivity.class);
                            finish();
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

}
