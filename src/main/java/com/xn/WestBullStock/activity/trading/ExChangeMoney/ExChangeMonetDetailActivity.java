/*
 * Shows the details of one exchange order, fetched from the server using the id passed in the
 * launching intent. initData reads the id and sends the request. On a good response, the callback
 * stores the parsed bean in mExChangeRecordDetailBean, and setViewData fills the bound views with
 * the order number, amounts, currency units, time and status. Clicking the status row reads that
 * same stored bean, so the click does nothing until a response with data has arrived. For status
 * 300 the click opens AudioBankFailActivity with the admin remark as the reason.
 */
package com.xn.WestBullStock.activity.trading.ExChangeMoney;

import app.util.StringUtils;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.bank.AudioBankFailActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ExChangeRecordDetailBean;

public class ExChangeMonetDetailActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnClose)
    public ImageView btnClose;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.txtOrderNum)
    public TextView txtOrderNum;
    @BindView(R.id.txtOutMoney)
    public TextView txtOutMoney;
    @BindView(R.id.txtOutUnit)
    public TextView txtOutUnit;
    @BindView(R.id.txtInMoney)
    public TextView txtInMoney;
    @BindView(R.id.txtInUnit)
    public TextView txtInUnit;
    @BindView(R.id.txtInMoneyTrue)
    public TextView txtInMoneyTrue;
    @BindView(R.id.txtInUnitTrue)
    public TextView txtInUnitTrue;
    @BindView(R.id.txtOrderTime)
    public TextView txtOrderTime;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.imgArrowRight)
    public ImageView imgArrowRight;
    @BindView(R.id.btnStatus)
    public LinearLayout btnStatus;
    /**
     * Order id from the "id" intent extra, appended as-is to the detail URL; it is null if the
     * extra is absent.
     */
    private String mId;
    /**
     * Last parsed response, also read by onClick; it stays null until a request succeeds and
     * passes checkResponseCode.
     */
    private ExChangeRecordDetailBean mExChangeRecordDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.a_exchange_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // The request starts as soon as the activity is set up, but the views are filled only
        // later, in the callback.
        getExChangeDetail();
    }

    private void getExChangeDetail() {
        AuthHttpClient.getInstance().get(this, ApiUrls.EXCHANGE_DETAIL_URL + mId, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String result) {
                // When checkResponseCode fails, the stored bean is not replaced and the screen
                // keeps its layout defaults.
                if (!checkResponseCode(result)) {
                    return;
                }
                mExChangeRecordDetailBean = AppUtils.fromJson(result, ExChangeRecordDetailBean.class);
                // A response without a data object is still stored but leaves the views untouched,
                // and onClick then ignores the status row.
                if (mExChangeRecordDetailBean.getData() != null) {
                    setViewData(mExChangeRecordDetailBean.getData());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void setViewData(ExChangeRecordDetailBean.DataBean data) {
        txtOrderNum.setText(data.getOrderNo());  //订单号
        // Out-type codes 100 and 200 select the USDT and CNY labels; any other code leaves the
        // unit label as laid out.
        if (data.getCashOutType() == 100) {
            txtOutUnit.setText(getString(R.string.USDT));
        } else if (data.getCashOutType() == 200) {
            txtOutUnit.setText(getString(R.string.CNY));
        }
        // The in-type code sets both the estimated and the actual unit labels, so the two always
        // name the same currency.
        if (data.getCashInType() == 100) {
            txtInUnit.setText(getString(R.string.USDT));
            txtInUnitTrue.setText(getString(R.string.USDT));
        } else if (data.getCashInType() == 200) {
            txtInUnit.setText(getString(R.string.CNY));
            txtInUnitTrue.setText(getString(R.string.CNY));
        }
        // The out amount gets a leading "-" and the in amounts a leading "+", each passed through
        // formatTwoDecimals before the sign is joined on.
        txtOutMoney.setText(StringUtils.newBuilder("-").append(NumberUtils.formatTwoDecimals(data.getCashOutAmount())).toString());
        //预计
        txtInMoney.setText(StringUtils.newBuilder("+").append(NumberUtils.formatTwoDecimals(data.getEstimateCashInAmount())).toString());
        // A null actual amount is shown as "--" instead of a signed number.
        if (data.getActualCashInAmount() == null) {
            txtInMoneyTrue.setText("--");
        } else {
            txtInMoneyTrue.setText(StringUtils.newBuilder("+").append(NumberUtils.formatTwoDecimals(data.getActualCashInAmount())).toString());
        }
        txtOrderTime.setText(data.getCreateTime());
        // Only status 300 shows the right arrow, which marks the row whose click opens the reason
        // page; 100, 200 and 400 hide it, and any other code leaves the text, color and arrow
        // unchanged.
        if (data.getStatus() == 100) {
            txtStatus.setText(getString(R.string.Under_review));
            txtStatus.setTextColor(getColor(R.color.color_main));
            imgArrowRight.setVisibility(View.GONE);
        } else if (data.getStatus() == 200) {
            txtStatus.setText(getString(R.string.Pass));
            txtStatus.setTextColor(getColor(R.color.color_green));
            imgArrowRight.setVisibility(View.GONE);
        } else if (data.getStatus() == 300) {
            txtStatus.setText(getString(R.string.HaveRefused));
            txtStatus.setTextColor(getColor(R.color.color_red_normal));
            imgArrowRight.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 400) {
            txtStatus.setText(getString(R.string.StatusYiChuxiao));
            txtStatus.setTextColor(getColor(R.color.color_green));
            imgArrowRight.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.orderDetail));
    }

    /**
     * Only these two ids reach this handler; btnClose and btnRefresh are bound but have no click
     * handling.
     */
    @OnClick({R.id.btnBack, R.id.btnStatus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnStatus:
                // Ignores clicks that arrive before the detail request has succeeded, or after a
                // response that had no data.
                if (mExChangeRecordDetailBean == null || mExChangeRecordDetailBean.getData() == null) {
                    return;
                }
                // Only status 300 navigates, matching the arrow shown by setViewData; the admin
                // remark is passed under the "reason" key.
                if (mExChangeRecordDetailBean.getData().getStatus() == 300) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reason", mExChangeRecordDetailBean.getData().getAdminRemark());
                    AppUtils.startActivity(ExChangeMonetDetailActivity.this, AudioBankFailActivity.class, bundle);
                }
                break;
        }
    }
}
