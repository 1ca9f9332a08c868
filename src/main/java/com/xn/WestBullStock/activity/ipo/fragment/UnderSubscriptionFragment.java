/*
 * Shows a paged list of stocks open for subscription. Each row has a buy action and an
 * order-detail action, and tapping the row opens the stock detail screen. The fragment reloads
 * page 1 in onResume each time it resumes, and each refresh also reads the account status saved in
 * preferences, which the buy action relies on. Responses flow through onSuccess, which ends the
 * owner's refresh or load-more indicator, replaces or appends rows, and advances the page counter
 * used by the next load-more request.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.NewStockBuyDetailActivity;
import com.xn.WestBullStock.activity.ipo.NewStockSubscriptionActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.adapter.UnderSubscriptionAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.UnderSubscriptionBean;
import com.xn.WestBullStock.view.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class UnderSubscriptionFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.subscription_list)
    public RecyclerView subscriptionList;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    private List<UnderSubscriptionBean.DataBean.RecordsBean> mList = new ArrayList();
    private UnderSubscriptionAdapter mAdapter;
    /**
     * Next page to request. It is reset to 1 on refresh and raised after each non-empty reply.
     */
    private int page = 1;
    private String pageSize = "20";
    private RefreshCallBack mOnRefreshCallBack;
    private CustomViewpager mVp;
    private int mPosition;

    public UnderSubscriptionFragment(CustomViewpager vp, int position) {
        mVp = vp;
        mPosition = position;
    }

    private void initAdapter() {
        subscriptionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports buy and detail taps through this callback by row position, and that
        // position indexes mAdapter.getData().
        mAdapter = new UnderSubscriptionAdapter(getActivity(), R.layout.item_new_stock_under_subscription, mList, new UnderSubscriptionAdapter.onClick() {
            @Override
            public void onItemBuy(int position) {
                // On the buy path, a user who is not logged in sees the login dialog, and a
                // logged-in user with an account opens the subscription form. Otherwise the saved
                // account status decides what happens.
                if (isLogin()) {
                    if (isCreateAct()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("stock_code", mAdapter.getData().get(position).getStockCode());
                        bundle.putString("stock_id", mAdapter.getData().get(position).getId());
                        bundle.putString("stock_logo", mAdapter.getData().get(position).getLogo());
                        bundle.putString("stock_name", mAdapter.getData().get(position).getStockName());
                        AppUtils.startActivity(getActivity(), NewStockSubscriptionActivity.class, bundle);
                    } else if (TextUtils.equals(mActStatus, "0") || TextUtils.equals(mActStatus, "-1")) {
                        String isBind = SpUtils.getString(getActivity(), "is_third_bind");
                        if (TextUtils.isEmpty(isBind) || TextUtils.equals(isBind, "0")) {
                            AppUtils.startActivity(getActivity(), BindPhoneActivity.class, null);
                        } else {
                            AppUtils.startActivity(getActivity(), CreateAccountFailActivity.class, null);
                        }
                    }
                } else {
                    StockViewUtil.showLoginDialog(getActivity());
                }
            }

            @Override
            public void onItemDetail(int position, String orderId) {
                // Reads the stock code, order id and stock id from the record at position.
                Bundle bundle = new Bundle();

                bundle.putString("stock_code", mAdapter.getData().get(position).getStockCode());
                bundle.putString("order_id", mAdapter.getData().get(position).getOrderId());
                bundle.putString("stock_id", mAdapter.getData().get(position).getId());
                AppUtils.startActivity(getActivity(), NewStockBuyDetailActivity.class, bundle);
            }
        });
        subscriptionList.setAdapter(mAdapter);

        // A whole-row tap opens the detail screen with the same keys as the to-be-listed list, but
        // with the payable status label.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("code", mAdapter.getData().get(position).getStockCode());
                bundle.putString("type", "1");
                bundle.putString("new_stock_id", mAdapter.getData().get(position).getId());
                bundle.putString("new_stock_status", getString(R.string.Payable));
                bundle.putString("new_stock_name", mAdapter.getData().get(position).getStockName());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_under_subscription;
    }

    /**
     * Nothing loads here; the first request is made by onResume.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        mVp.setObjectForPosition(view, mPosition);
        initAdapter();
    }

    public void setOnRefreshCallBack(RefreshCallBack onRefreshCallBack) {
        mOnRefreshCallBack = onRefreshCallBack;
    }

    /**
     * Snapshot of the account status taken at the last refresh. onItemBuy compares it as a string.
     */
    private String mActStatus;

    /**
     * Refreshing on every resume means that coming back to this fragment reloads page 1 and the
     * saved account status.
     */
    @Override
    public void onResume() {
        super.onResume();

        onRefreshList();
    }

    /**
     * Uses the current page without resetting it, so it fetches the page after the last non-empty
     * one.
     */
    public void onLoadMoreList() {
        final HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.UNDER_SUBSCRIPTION_LIST, params, this);
    }

    public void onRefreshList() {
        // Read before the request, so the buy action sees a status at least as recent as the list.
        mActStatus = SpUtils.getString(getActivity(), "accountStatus");
        page = 1;
        final HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.UNDER_SUBSCRIPTION_LIST, params, this);
    }

    @Override
    public void onSuccess(String result) {
        if (checkResponseCode(result)) {
            UnderSubscriptionBean underSubscriptionBean = AppUtils.fromJson(result, UnderSubscriptionBean.class);
            // This is decided before page is incremented. mOnRefreshCallBack must be set before a
            // successful reply arrives.
            if (page > 1) {
                mOnRefreshCallBack.onFinishLoadMore();
            } else {
                mOnRefreshCallBack.onFinishRefresh();
            }

            if (underSubscriptionBean.getData().getRecords() != null && underSubscriptionBean.getData().getRecords().size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(underSubscriptionBean.getData().getRecords());
                page++;

            } else {
                // An empty later page keeps the existing rows and leaves page unchanged. Only an
                // empty first page switches to the no-data layout.
                if (page == 1) {
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {


    }
}
