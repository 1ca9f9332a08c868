/*
 * Shows the user's real-time market subscription state and lets them apply for it, stop it, open
 * their orders or read a failure reason. initData fetches the status with getStatus. A successful
 * reply stores the returned DataBean in statusBean and calls updateUI, which switches views by
 * status code. Apply and stop actions go through a dialog, then editStatus posts the new status
 * and, on success, calls getStatus again so the screen follows the server. Pull-to-refresh also
 * calls getStatus. statusBean is shared by all these paths and is null until the first successful
 * fetch.
 */
package com.xn.WestBullStock.activity.hkmarket;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.RealTimeStatusBean;
import com.xn.WestBullStock.dialog.ApplyHKRealTimeMarketDialog;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.wbsx.WBSUtils;

public class OpenRealTImeMarketActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_stopUse)
    public TextView tvStopUse;
    @BindView(R.id.use_1)
    public LinearLayout use1;
    @BindView(R.id.tv_expiration)
    public TextView tvExpiration;
    @BindView(R.id.tv_surplus)
    public TextView tvSurplus;
    @BindView(R.id.use_2)
    public LinearLayout use2;
    @BindView(R.id.unuse_1)
    public LinearLayout unuse1;
    @BindView(R.id.tv_applyBtn)
    public TextView tvApplyBtn;
    @BindView(R.id.tv_fail_reason)
    public TextView tvFailReason;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.unuse_2)
    public LinearLayout unuse2;
    /**
     * Last status returned by the server. It is replaced only when a reply carries non-null data,
     * so a reply with empty data keeps the previous value and view state.
     */
    private RealTimeStatusBean.DataBean statusBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_realtime_market;
    }

    @Override
    public void initData(Bundle bundle) {
        // The request is asynchronous and updateUI runs only on success, so until then the layout
        // shows its XML defaults.
        getStatus();
    }

    @Override
    public void initView() {
        initRefresh();
    }

    @OnClick({R.id.btn_back, R.id.tv_order, R.id.tv_stopUse, R.id.tv_applyBtn, R.id.tv_fail_reason})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_order:
                AppUtils.startActivity(this, OrderActivity.class, null);
                break;
            case R.id.tv_stopUse:
                // Stop-use sends status 0 only after the user confirms; dismissing the dialog does
                // nothing.
                CommonDialogUtil.with(this, getString(R.string.tv_status_delete), getString(R.string.tip_logout), new CommonDialogUtil.IClick() {
                    @Override
                    public void onDismissClick() {

                    }

                    @Override
                    public void onSureClick() {
                        editStatus(0);
                    }
                }).show();
                break;
            case R.id.tv_applyBtn:
                // statusBean is passed as is, so it can still be null if no status fetch has
                // succeeded yet.
                ApplyHKRealTimeMarketDialog.with(this, statusBean, new ApplyHKRealTimeMarketDialog.onSureClick() {
                    @Override
                    public void onSureClick() {
                        editStatus(1);
                    }
                }).show();
                break;
            case R.id.tv_fail_reason:
                Bundle bundle = new Bundle();
                // Falls back to an empty string so ExamineDetailActivity gets a non-null reason
                // even before any status has loaded.
                bundle.putString("reason",  statusBean != null ? statusBean.getReason() : "");
                AppUtils.startActivity(this, ExamineDetailActivity.class, bundle);
                break;
        }
    }


    /**
     * x is the status sent to the server: 0 from the stop-use confirmation, 1 from the apply
     * dialog. The progress dialog is dismissed in both onSuccess and onError so it is not left
     * showing.
     */
    private void editStatus(int x) {
        HttpParams params = new HttpParams();
        params.put("status", x);
        showDialog();
        AuthHttpClient.getInstance().post(this, ApiUrls.UPDATE_REAL_TIME_STATUS, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {
                dismissDialog();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialog();
                if (checkResponseCode(response)) {
                    // The decision uses the status held before this change. When that status is
                    // -2, or no status has loaded, the socket restart is skipped.
                    if (statusBean != null && statusBean.getStatus() != -2) {
                        WBSUtils.getInstance().reStartWebSocket();
                    }
                    showCenterMessage(getString(R.string.success_operation));
                    //刷新
                    getStatus();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 获取状态
     */
    private void getStatus() {
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.REAL_TIME_STATUS, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String response) {
                // finishRefresh runs only when the response code passes; otherwise the indicator
                // is closed by the 5-second delay set in initRefresh.
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh();
                    RealTimeStatusBean resultBean = AppUtils.fromJson(response, RealTimeStatusBean.class);
                    if (resultBean.getData() != null) {
                        statusBean = resultBean.getData();
                        updateUI();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh indicator to close after 5000 ms whether or not the
                // request returns; a successful getStatus closes it sooner.
                mRefreshLayout.finishRefresh(5000);
                getStatus();
            }

        });

    }

    private void updateUI() {
        // Each call first resets every toggled view to the not-in-use layout, with the apply
        // button enabled and the failure link hidden. Each case then sets only what differs, so
        // nothing from an earlier status carries over.
        if (statusBean != null) {
            tvStopUse.setVisibility(View.GONE);
            tvApplyBtn.setEnabled(true);
            tvApplyBtn.setVisibility(View.VISIBLE);
            use1.setVisibility(View.GONE);
            use2.setVisibility(View.GONE);
            unuse1.setVisibility(View.VISIBLE);
            unuse2.setVisibility(View.VISIBLE);
            tvFailReason.setVisibility(View.GONE);
            tvFailReason.setEnabled(false);
            switch (statusBean.getStatus()) {
                // Code -2 and any unlisted code get the same button text. Only codes -1 and 3 show
                // the clickable failure link, and only codes 1 and 2 disable the apply button.
                case -2:
                    tvApplyBtn.setText(getString(R.string.hk_btn_open));
                    break;
                case -1:
                    tvApplyBtn.setText(getString(R.string.str_tv_apply_btn_text));
                    tvFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(getString(R.string.has_expired));
                    tvFailReason.setEnabled(true);
                    break;
                case 0:
                    tvApplyBtn.setText(getString(R.string.apply_for));
                    break;
                case 1:
                    tvApplyBtn.setText(getString(R.string.tip_reviewed));
                    tvApplyBtn.setEnabled(false);
                    break;
                // Code 2 is the only case that swaps the unuse panels for the use panels and shows
                // stop-use, together with the end date and the days left.
                case 2:
                    tvApplyBtn.setText(getString(R.string.audit_to_pass));
                    tvStopUse.setVisibility(View.VISIBLE);
                    tvApplyBtn.setEnabled(false);
                    use1.setVisibility(View.VISIBLE);
                    use2.setVisibility(View.VISIBLE);
                    unuse1.setVisibility(View.GONE);
                    unuse2.setVisibility(View.GONE);
                    //到期时间
                    String expiration = getString(R.string.expiration_time);
                    tvExpiration.setText(String.format(expiration, DateUtil.longDateToShort(statusBean.getEndTime())));
                    String remaining = getString(R.string.remaining__time);
                    long now = DateUtil.getCurrentTime();
                    // With no end time, the distance is taken from now to now instead of parsing
                    // an empty string. Otherwise the end-time string is converted to milliseconds
                    // and measured from the current time.
                    String day = TextUtils.isEmpty(statusBean.getEndTime()) ? "" + DateUtil.getDistanceOfTwoDate(now, now) : "" + DateUtil.getDistanceOfTwoDate(now, DateUtil.getTimeLong(statusBean.getEndTime()));
                    tvSurplus.setText(String.format(remaining, day));
                    break;
                case 3:
                    tvApplyBtn.setText(getString(R.string.apply_for));
                    tvFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(getString(R.string.failed_review));
                    tvFailReason.setEnabled(true);
                    break;
                default:
                    tvApplyBtn.setText(getString(R.string.hk_btn_open));
                    break;
            }
        }
    }

}
