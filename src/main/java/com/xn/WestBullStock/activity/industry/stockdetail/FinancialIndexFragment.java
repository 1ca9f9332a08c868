/*
 * Shows a stock's financial indicator table for one tab, chosen by the "position" argument, with a
 * cycle picker and a season picker above it. Loading starts two requests side by side: one fills
 * the cycle choices, and the other posts the stock code and current cycle to the tab's endpoint.
 * That second response carries both the season choices and every indicator row. All rows stay in
 * mList, and switchSeason copies into mAdapterList only those whose date string matches the chosen
 * season code. Picking a new cycle fetches again from the server, while picking a new season only
 * filters locally.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockFinancialIndexActivity;
import com.xn.WestBullStock.adapter.FinancialIndexAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.FinancialCycleBean;
import com.xn.WestBullStock.bean.FinancialIndexBean;
import com.xn.WestBullStock.dialog.ChoiceListDialog;

import java.util.ArrayList;
import java.util.List;

public class FinancialIndexFragment extends BaseFragment {

    @BindView(R.id.tv_season_value)
    public TextView tvSeasonValue;
    @BindView(R.id.ll_season)
    public LinearLayout llSeason;
    @BindView(R.id.tv_cycle_value)
    public TextView tvCycleValue;
    @BindView(R.id.ll_cycle)
    public LinearLayout llCycle;
    @BindView(R.id.iv_tb)
    public ImageView ivTb;
    @BindView(R.id.ll_tb)
    public LinearLayout llTb;
    @BindView(R.id.rv_info)
    public RecyclerView rvInfo;

    /**
     * Each dialog keeps its own callback, so a choice in one changes only its own position field.
     */
    private ChoiceListDialog cycleDialog;
    private ChoiceListDialog seasonDialog;
    /**
     * Tab index from the arguments; getFinancialIndex matches it against the activity's tab
     * constants to pick the request URL.
     */
    private int mPosition;
    private String mCode;
    /**
     * Display names for the dialogs, built in the same order as seasonBeanList and cycleListBean,
     * so a position picked in a dialog indexes straight into the matching bean list.
     */
    private List<String> seasonList = new ArrayList<>();
    private List<String> cycleList = new ArrayList<>();
    private List<FinancialIndexBean.DataBean.SeasonBean> seasonBeanList = new ArrayList<>();
    private List<FinancialCycleBean.DataBean.ListBean> cycleListBean = new ArrayList<>();
    /**
     * Indexes into seasonBeanList and cycleListBean; the choice callbacks compare against them so
     * that picking the current item again does nothing.
     */
    private int seasonPosition = 0;
    private int cyclePosition = 0;
    /**
     * Every row returned for the current cycle, across all seasons.
     */
    private List<FinancialIndexBean.DataBean.InfoBean> mList = new ArrayList<>();
    /**
     * Given to the adapter once, when it is built; switchSeason clears and refills this same list
     * rather than assigning a new one, so the adapter keeps showing what is filtered here.
     */
    private List<FinancialIndexBean.DataBean.InfoBean> mAdapterList = new ArrayList<>();
    private FinancialIndexAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_financial_index;
    }

    @Override
    public void initView(View rootView) {
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // mPosition stays 0 and mCode stays null.
        if (getArguments() != null) {
            mPosition =  getArguments().getInt("position");
            mCode =  getArguments().getString("code");
        }
        initDialog();
        // The adapter must exist before any response reaches switchSeason, which calls
        // notifyDataSetChanged on it.
        initRecycleView();
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // The two requests are not chained: until the cycle response arrives, cycleListBean is
        // empty and getCycleValue returns an empty string for the first index request.
        getFinancialCycle();
        getFinancialIndex();
    }

    private void initDialog() {
        seasonDialog = new ChoiceListDialog(getContext());
        seasonDialog.setChoiceBack(new ChoiceListDialog.ChoiceBack() {
            @Override
            public void choiceBack(String value, int position) {
                // Picking the season already shown returns early, so the table is not filtered
                // again.
                if (position == seasonPosition) {
                    return;
                }
                seasonPosition = position;
                tvSeasonValue.setText(value);
                // Seasons only filter rows already held in mList, so no request is needed.
                switchSeason();
            }
        });
        cycleDialog = new ChoiceListDialog(getContext());
        cycleDialog.setChoiceBack(new ChoiceListDialog.ChoiceBack() {
            @Override
            public void choiceBack(String value, int position) {
                if (position == cyclePosition) {
                    return;
                }
                cyclePosition = position;
                tvCycleValue.setText(value);
                // The cycle changes which rows the server returns, so the index is fetched again,
                // and that response resets the season to its first entry.
                getFinancialIndex();
            }
        });
    }

    private void initRecycleView() {
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FinancialIndexAdapter(getContext(),
                R.layout.layout_include_financial_index_item, mAdapterList);
        rvInfo.setAdapter(adapter);
    }

    /**
     * 实例化
     */
    public static FinancialIndexFragment newInstance(int position, String code) {
        FinancialIndexFragment financialFragment = new FinancialIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("code", code);

        financialFragment.setArguments(bundle);
        return financialFragment;
    }

    private void getFinancialCycle() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.FINANCIAL_CYCLE, null,
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!checkResponseCode(response)) {
                            return;
                        }

                        FinancialCycleBean bean = AppUtils.fromJson(response, FinancialCycleBean.class);
                        if (bean.getData() != null && bean.getData().getList() != null) {
                            if (bean.getData().getList().size() > 0) {
                                // Only a non-empty list replaces the old one, so an empty response
                                // keeps the earlier choices; the label shows the first cycle,
                                // matching cyclePosition, which starts at 0 and is not reset here.
                                cycleListBean = bean.getData().getList();
                                cycleList.clear();
                                for (FinancialCycleBean.DataBean.ListBean item : cycleListBean) {
                                    cycleList.add(item.getName());
                                }
                                tvCycleValue.setText(cycleListBean.get(0).getName());
                            }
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

    private void getFinancialIndex() {
        String url = "";
        // Each of the activity's four tab constants maps to its own endpoint.
        switch (mPosition) {
            case StockFinancialIndexActivity.MAIN_INDEX:
                url = ApiUrls.FINANCIAL_INDEX_FIRST_TAB;
                break;
            case StockFinancialIndexActivity.YEAR_PERFORMANCE:
                url = ApiUrls.FINANCIAL_INDEX_SECOND_TAB;
                break;
            case StockFinancialIndexActivity.ASSETS_DEBT:
                url = ApiUrls.FINANCIAL_INDEX_THIRD_TAB;
                break;
            case StockFinancialIndexActivity.INCOME_STATEMENT:
                url = ApiUrls.FINANCIAL_INDEX_FOURTH_TAB;
                break;
            default:
                break;
        }
        showDialog();
        HttpParams params = new HttpParams();
        // secucode is the stock code from the arguments; cycle is the value field of the selected
        // cycle bean.
        params.put("secucode", mCode);
        params.put("cycle", getCycleValue());
        AuthHttpClient.getInstance().post(getActivity(), url, params,
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!checkResponseCode(response)) {
                            return;
                        }

                        FinancialIndexBean bean = AppUtils.fromJson(response, FinancialIndexBean.class);
                        if (bean.getData() != null) {
                            if (bean.getData().getCycles() != null && bean.getData().getCycles().size() > 0) {
                                // A new season list sets seasonPosition back to 0, so it cannot
                                // point past the end of a shorter list; the label shows that first
                                // season.
                                seasonBeanList = bean.getData().getCycles();
                                seasonList.clear();
                                seasonPosition = 0;
                                for (FinancialIndexBean.DataBean.SeasonBean item : seasonBeanList) {
                                    seasonList.add(item.getName());
                                }
                                tvSeasonValue.setText(seasonBeanList.get(0).getName());
                            }
                            try {
                                // A missing or empty list becomes a fresh empty list, so
                                // switchSeason then clears the table instead of leaving rows from
                                // an earlier cycle.
                                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                    mList = bean.getData().getList();
                                } else {
                                    mList = new ArrayList<>();
                                }
                                // Runs even when no seasons came back, using the season list kept
                                // from before.
                                switchSeason();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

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

    /**
     * Filters mList by the selected season code. With seasons A and B loaded and seasonPosition 1,
     * only rows whose getDateStr() equals B's code are copied into mAdapterList, and the adapter
     * is told to redraw.
     */
    private void switchSeason() {
        String seasonValue = getSeasonValue();
        mAdapterList.clear();
        for (FinancialIndexBean.DataBean.InfoBean item : mList) {
            if (seasonValue.equals(item.getDateStr())) {
                mAdapterList.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_season, R.id.ll_cycle, R.id.ll_tb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_season:
                // Each picker opens only once its list has been loaded.
                if (seasonList.size() > 0) {
                    seasonDialog.showInfo(seasonList);
                }
                break;
            case R.id.ll_cycle:
                if (cycleList.size() > 0) {
                    cycleDialog.showInfo(cycleList);
                }
                break;
            case R.id.ll_tb:
                // The icon's selected state flips together with the adapter's toggle on each tap,
                // so the two stay in step.
                ivTb.setSelected(!ivTb.isSelected());
                adapter.switchTbVisible();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the code of the chosen season, not its display name; switchSeason compares this code
     * with each row's date string.
     */
    private String getSeasonValue() {
        if (seasonBeanList.size()> 0) {
            return seasonBeanList.get(seasonPosition).getCode();
        }
        return "";
    }

    /**
     * Returns the chosen cycle's value field, which the index request sends as the cycle
     * parameter.
     */
    private String getCycleValue() {
        if (cycleListBean.size() > 0) {
            return cycleListBean.get(cyclePosition).getValue();
        }
        return "";
    }
}
