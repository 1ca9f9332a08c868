/*
 * Lists the current day's orders and lets the user cancel, modify, inspect or expand each one. The
 * list reloads in onResume and through setRefreshList, which a successful cancellation also calls.
 * Each load is a single request for up to 100 TODAY records that replaces the adapter contents.
 * Cancelling first queries the trading-password status: when the reply's flag is true, a password
 * dialog collects a password that is verified before the confirm dialog; otherwise the confirm
 * dialog appears at once. Confirming sends the revocation, and the row position is carried through
 * every step until then.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import app.common.base.utils.CommonUtils;
import app.data.InfoDatabase;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.ModifyOrderActivity;
import com.xn.WestBullStock.activity.trading.StockTradingOrderActivity;
import com.xn.WestBullStock.adapter.TodayTradingAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.IsTradingStatusBean;
import com.xn.WestBullStock.bean.OrderRecordListBean;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.dialog.TipsDialogUtil;
import com.xn.WestBullStock.dialog.TradingPwdInputDialog;

import java.util.ArrayList;
import java.util.List;

public class TodayOrderFragment extends BaseFragment {
    /**
     * Initial list for the adapter; each later load swaps in a new list through setNewInstance.
     */
    private List<OrderRecordListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    @BindView(R.id.order_list)
    public RecyclerView todayOrderList;
    private TodayTradingAdapter mAdapter;
    /**
     * Optional listener. It receives the root view only if it is set before initView runs.
     */
    private ISetViewForFragment iSetViewForFragment;
    private TradingPwdInputDialog inputTradingPwdDialog;

    public void SetViewForFragment(ISetViewForFragment iSetViewForFragment) {
        this.iSetViewForFragment = iSetViewForFragment;
    }

    private void checkTradingPwd(String value, int position) {
        HttpParams httpParams = new HttpParams();
        // The typed value is encoded with CommonUtils.encodePassword before it is sent as
        // rawPassword.
        httpParams.put("rawPassword", CommonUtils.encodePassword(value));
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.CHECK_TRADING_PWD, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                // Only a reply that passes checkResponseCode leads to the confirm dialog; a failed
                // check ends the flow with no revocation sent.
                if (checkResponseCode(response)) {
                    CommonDialogUtil.with(getActivity(), getString(R.string.str_tip), getString(R.string.str_cancellation_tip), new CommonDialogUtil.IClick() {
                        @Override
                        public void onSureClick() {
                            orderRevocation(position);
                        }

                        @Override
                        public void onDismissClick() {

                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_order;
    }

    @Override
    public void initView(View view) {
        if (iSetViewForFragment != null) {
            iSetViewForFragment.getViewListener(view);
        }
        initAdapter();
    }

    @Override
    public void initData() {
        // The dialog passes the row position given to showDialog back into onSureClick, which ties
        // the password to the order being cancelled.
        inputTradingPwdDialog = new TradingPwdInputDialog(getActivity(), new TradingPwdInputDialog.onClick() {
            @Override
            public void onSureClick(String value, int position) {
                checkTradingPwd(value, position);
            }
        });
    }

    private void getTodayTradingList() {
        HttpParams httpParams = new HttpParams();
        // Fetches a single page of at most 100 TODAY records; orders beyond that count are not
        // shown.
        httpParams.put("current", "1");
        httpParams.put("queryType", "TODAY");
        httpParams.put("size", "100");
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.ORDER_RECORD_LIST, httpParams, new AuthHttpClient.ResultCallback() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    OrderRecordListBean orderRecordListBean = CommonUtils.fromJson(response, OrderRecordListBean.class);
                    if (orderRecordListBean.getData().getRecords() != null && orderRecordListBean.getData().getRecords().size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        layHaveData.setVisibility(View.VISIBLE);
                        for (int i = 0; i < orderRecordListBean.getData().getRecords().size(); i++) {
                            // Each record's display name comes from the local stock database,
                            // keyed by its code plus ".hk"; for example, code 00700 is looked up
                            // as 00700.hk.
                            orderRecordListBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(orderRecordListBean.getData().getRecords().get(i).getStockCode() + ".hk"));
                        }
                        // setNewInstance replaces the rows rather than appending, so reloading
                        // never duplicates orders.
                        mAdapter.setNewInstance(orderRecordListBean.getData().getRecords());
                    } else {
                        // A missing or empty record list switches to the no-data layout, hiding
                        // any rows shown before.
                        layNoData.setVisibility(View.VISIBLE);
                        layHaveData.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void orderRevocation(int position) {
        HttpParams httpParams = new HttpParams();
        // The orderBs value and id are read from the adapter when the request is built, so
        // position must still index the same row at that moment.
        httpParams.put("entrustBs", mAdapter.getData().get(position).getOrderBs());
        httpParams.put("orderId", mAdapter.getData().get(position).getId());
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.ORDER_REVOCATION, httpParams, new AuthHttpClient.ResultCallback() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // On success the list is reloaded from the server.
                    setRefreshList();
                }
            }
        });
    }

    public void checkTradingPwdStatus(int position) {
        // Sends no query parameters. The reply's boolean data decides between the password path
        // and going straight to confirmation.
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.TRADING_PWD_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    IsTradingStatusBean isTradingStatusBean = CommonUtils.fromJson(response, IsTradingStatusBean.class);
                    // A true flag routes through password entry and verification; any other value
                    // goes straight to the confirm dialog with the same position.
                    if (isTradingStatusBean.isData() == true) {
                        inputTradingPwdDialog.showDialog(position);
                    } else {
                        CommonDialogUtil.with(getActivity(), getString(R.string.str_tip), getString(R.string.str_cancellation_tip), new CommonDialogUtil.IClick() {
                            @Override
                            public void onSureClick() {
                                orderRevocation(position);
                            }

                            @Override
                            public void onDismissClick() {

                            }
                        }).show();
                    }
                }
            }
        });

    }

    private void initAdapter() {
        todayOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every adapter callback receives an index into mAdapter.getData(), which each handler
        // reads directly.
        mAdapter = new TodayTradingAdapter(getActivity(), R.layout.item_today_order, mList, new TodayTradingAdapter.onClick() {
            @Override
            public void onCancellationsClick(int position) {
                checkTradingPwdStatus(position);
            }

            @Override
            public void onDetailClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", mAdapter.getData().get(position).getId());
                bundle.putString("order_no", mAdapter.getData().get(position).getOrderNo());
                bundle.putString("type", mAdapter.getData().get(position).getOrderBs());
                CommonUtils.startActivity(getActivity(), StockTradingOrderActivity.class, bundle);
            }

            @Override
            public void onLayClick(int position) {
                // Tapping a row flips its select flag and redraws only that row.
                if (mAdapter.getData().get(position).isSelect() == true) {
                    mAdapter.getData().get(position).setSelect(false);
                } else {
                    mAdapter.getData().get(position).setSelect(true);
                }
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onModifyClick(int position) {
                // Copies eight order fields into the bundle as strings under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("code", mAdapter.getData().get(position).getStockCode());
                bundle.putString("type", mAdapter.getData().get(position).getOrderBs());
                bundle.putString("stock_size", mAdapter.getData().get(position).getEntrustAmount());
                bundle.putString("stock_price", mAdapter.getData().get(position).getEntrustPrice());
                bundle.putString("order_type", mAdapter.getData().get(position).getOrderType());
                bundle.putString("order_id", mAdapter.getData().get(position).getId());
                bundle.putString("useMarginValue", mAdapter.getData().get(position).getUseMarginValue());
                bundle.putString("deductTotalAmount", mAdapter.getData().get(position).getDeductTotalAmount());
                CommonUtils.startActivity(getActivity(), ModifyOrderActivity.class, bundle);
            }

            @Override
            public void onMoreClick(View view, int position) {
                // Shows the order's entrustFailMsg with an empty title and a confirm handler that
                // does nothing.
                TipsDialogUtil.with(getActivity(), "", mAdapter.getData().get(position).getEntrustFailMsg(), new TipsDialogUtil.onSureClick() {
                    @Override
                    public void onSureClick() {

                    }
                }).show();
            }
        });
        todayOrderList.setAdapter(mAdapter);
    }

    public void setRefreshList() {
        getTodayTradingList();
    }

    public void setHide(boolean b) {
        // Forwards the hide flag only when rows exist; with no adapter yet or an empty list, the
        // call has no effect.
        if (mAdapter != null && mAdapter.getData().size() != 0) {
            mAdapter.setHideNum(b);
        }
    }

    @Override
    public void onResume() {
        // 這邊是顯示事件
        super.onResume();
        // Every resume reloads the list, including a return from the detail or modify screen.
        getTodayTradingList();
    }

}
