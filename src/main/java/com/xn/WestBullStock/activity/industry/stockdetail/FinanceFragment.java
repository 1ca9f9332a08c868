/*
 * Shows a stock's financial summary in six sections and lets the user open a detailed index screen
 * for one of them. The stock code comes in through newInstance, goes into the fragment arguments
 * and is copied to mCode during initView. loadData then sends six independent POST requests, each
 * carrying that code as secucode. Each success callback checks the response, parses it into its
 * own bean and fills only the views of its own section, so nothing depends on the order in which
 * responses arrive. Taps on the four section containers go to onClick, which passes the code, the
 * name from setName and a section number to StockFinancialIndexActivity.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockFinancialIndexActivity;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.FinanceCashFlowBean;
import com.xn.WestBullStock.bean.FinanceDebtBean;
import com.xn.WestBullStock.bean.FinancePerformanceBean;
import com.xn.WestBullStock.bean.FinanceProfitBean;
import com.xn.WestBullStock.bean.StockFinanceIndexBean;
import com.xn.WestBullStock.bean.StockFinanceStructBean;
import com.xn.WestBullStock.view.stockdetail.FinanceStructView;
import com.xn.WestBullStock.view.stockdetail.FinanceYearOnYearPerformanceView;

public class FinanceFragment extends BaseFragment {
    /**
     * The public view fields are assigned by the ButterKnife binding for the fragment_finance
     * layout and set back to null on unbind, so they hold views only while that binding is active.
     */
    @BindView(R.id.finance_view)
    public FinanceStructView financeView;

    @BindView(R.id.tv_index_update_time)
    public TextView tvIndexUpdateTime;
    @BindView(R.id.tv_index_bus_income)
    public TextView tvIndexBusIncome;
    @BindView(R.id.tv_index_after_tax)
    public TextView tvIndexAfterTax;
    @BindView(R.id.tv_index_total_as)
    public TextView tvIndexTotalAs;
    @BindView(R.id.tv_index_net_as_ps)
    public TextView tvIndexNetAsPs;
    @BindView(R.id.tv_index_gross_income_ratio)
    public TextView tvIndexGrossIncomeRatio;
    @BindView(R.id.tv_index_debt_as_ratio)
    public TextView tvIndexDebtAsRatio;

    @BindView(R.id.performance_view)
    public FinanceYearOnYearPerformanceView performanceView;
    @BindView(R.id.ll_index_main)
    public LinearLayout llIndexMain;

    @BindView(R.id.tv_debt_update_time)
    public TextView tvDebtUpdateTime;
    @BindView(R.id.ll_debt_lib)
    public LinearLayout llDebtLib;
    @BindView(R.id.tv_debt_total_as)
    public TextView tvDebtTotalAs;
    @BindView(R.id.tv_debt_total_lib)
    public TextView tvDebtTotalLib;
    @BindView(R.id.tv_debt_current_as)
    public TextView tvDebtCurrentAs;
    @BindView(R.id.tv_debt_current_lib)
    public TextView tvDebtCurrentLib;

    @BindView(R.id.tv_profit_update_time)
    public TextView tvProfitUpdateTime;
    @BindView(R.id.ll_profit_lib)
    public LinearLayout llProfitLib;
    @BindView(R.id.tv_profit_income)
    public TextView tvProfitIncome;
    @BindView(R.id.tv_profit_before_tax)
    public TextView tvProfitBeforeTax;
    @BindView(R.id.tv_profit_after_tax)
    public TextView tvProfitAfterTax;
    @BindView(R.id.tv_profit_holder)
    public TextView tvProfitHolder;

    @BindView(R.id.tv_cash_update_time)
    public TextView tvCashUpdateTime;
    @BindView(R.id.ll_cash_lib)
    public LinearLayout llCashLib;
    @BindView(R.id.tv_cash_operate)
    public TextView tvCashOperate;
    @BindView(R.id.tv_cash_invest)
    public TextView tvCashInvest;
    @BindView(R.id.tv_cash_finance)
    public TextView tvCashFinance;
    @BindView(R.id.tv_cash_flow)
    public TextView tvCashFlow;

    /**
     * Stock code read from the arguments in initView; every request sends it as secucode and
     * onClick passes it on, so it must be set before loadData runs.
     */
    private String mCode;
    /**
     * Display name, set only through setName; if setName was never called, onClick puts null under
     * the name key.
     */
    private String mName;

    /**
     * Optional listener that receives the root view in initView; it must be registered through
     * SetViewForFragment before initView runs, otherwise that hand-off is skipped.
     */
    private ISetViewForFragment iSetViewForFragment;

    /**
     * Stores the code in the argument bundle under the key code, which is the key initView reads
     * it back from.
     */
    public static FinanceFragment newInstance(String code) {
        FinanceFragment fragment = new FinanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void SetViewForFragment(ISetViewForFragment iSetViewForFragment) {
        this.iSetViewForFragment = iSetViewForFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView(View view) {
        mCode = getArguments().getString("code");
        // Hands the inflated root view to the listener only when one was registered.
        if (null != iSetViewForFragment){
            iSetViewForFragment.getViewListener(view);
        }
    }

    @OnClick({R.id.ll_index_main, R.id.ll_debt_lib, R.id.ll_profit_lib, R.id.ll_cash_lib})
    public void onClick(View view) {
        // Maps the tapped container to a section number: index 0, debt 1, profit 2, cash flow 3.
        // For example, a tap on ll_profit_lib sends indexType 2, and an id not in the list keeps
        // the default 0.
        int indexType = 0;
        switch (view.getId()) {
            case R.id.ll_index_main:
                indexType = 0;
                break;
            case R.id.ll_debt_lib:
                indexType = 1;
                break;
            case R.id.ll_profit_lib:
                indexType = 2;
                break;
            case R.id.ll_cash_lib:
                indexType = 3;
                break;
        }
        // StockFinancialIndexActivity gets everything it needs from this one bundle; the fragment
        // holds no reference to it after starting it.
        Bundle bundle = new Bundle();
        bundle.putString("code", mCode);
        bundle.putString("name", mName);
        bundle.putInt("indexType", indexType);
        AppUtils.startActivity(getActivity(), StockFinancialIndexActivity.class, bundle);
    }

    /**
     * Fires the six requests one after another without waiting for any of them, so each section
     * fills in when its own response arrives; a second call resends all six.
     */
    private void loadData() {
        getStockFinanceStruct();
        getStockFinanceIndex();
        getFinancePerformance();
        getFinanceDebt();
        getFinanceProfit();
        getFinanceCashFlow();
    }

    /**
     * 获取股票财务结构
     */
    private void getStockFinanceStruct() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        // Each request posts only the secucode parameter; onError and onFinish are empty here, so
        // a failed request leaves that section's views as they were.
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FINANCE_STRUCT, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Returns before parsing when checkResponseCode rejects the result, which leaves
                // the structure view untouched; every success callback in this class opens with
                // the same guard.
                if (!checkResponseCode(result)) {
                    return;
                }
                StockFinanceStructBean dataBean = AppUtils.fromJson(result, StockFinanceStructBean.class);
                // Hands the parsed data to FinanceStructView, which draws the structure section
                // from it.
                financeView.updateData(dataBean.getData());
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
     * 获取股票财务指标
     */
    private void getStockFinanceIndex() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FINANCE_INDEX, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    return;
                }
                StockFinanceIndexBean dataBean = AppUtils.fromJson(result, StockFinanceIndexBean.class);
                // Skips the whole section when the response carries no data object, so the views
                // keep their earlier text.
                if (null != dataBean.getData()) {
                    tvIndexUpdateTime.setText(dataBean.getData().getFiscalYear());
                    // The same format resource wraps each of the three amounts below, while the
                    // per-share and ratio values after them go through NumberUtils instead.
                    String formatText = getResources().getString(R.string.number_value_wan);
                    tvIndexBusIncome.setText(String.format(formatText, dataBean.getData().getOperatingRevenue()));
                    tvIndexAfterTax.setText(String.format(formatText, dataBean.getData().getEarningAfterTax()));
                    tvIndexTotalAs.setText(String.format(formatText, dataBean.getData().getTotalAssets()));
                    // roundStringDefault is called with 2 for each of these three values, so all
                    // three are rounded the same way.
                    tvIndexNetAsPs.setText(NumberUtils.roundStringDefault(dataBean.getData().getNetAssetPS(), 2));
                    tvIndexGrossIncomeRatio.setText(NumberUtils.roundStringDefault(dataBean.getData().getGrossIncomeRatio(), 2));
                    tvIndexDebtAsRatio.setText(NumberUtils.roundStringDefault(dataBean.getData().getDebtAssetsRatio(), 2));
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
     * 获取股票财务主营业绩
     */
    private void getFinancePerformance() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FINANCE_PERFORMANCE, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    return;
                }
                FinancePerformanceBean dataBean = AppUtils.fromJson(result, FinancePerformanceBean.class);
                // Only the data's list reaches FinanceYearOnYearPerformanceView, and nothing is
                // updated when the data object is missing.
                if (null != dataBean.getData()) {
                    performanceView.updateView(dataBean.getData().getList());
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
     * 获取股票财务偿债能力
     */
    private void getFinanceDebt() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FINANCE_DEBT, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    return;
                }
                FinanceDebtBean dataBean = AppUtils.fromJson(result, FinanceDebtBean.class);
                if (null != dataBean.getData()) {
                    // All four balance-sheet amounts share one format resource, looked up once per
                    // response; the fiscal year is shown without formatting.
                    String formatText = getResources().getString(R.string.number_value_wan);
                    tvDebtUpdateTime.setText(dataBean.getData().getFiscalYear());
                    tvDebtTotalAs.setText(String.format(formatText, dataBean.getData().getTotalAssets()));
                    tvDebtTotalLib.setText(String.format(formatText, dataBean.getData().getTotalLiability()));
                    tvDebtCurrentAs.setText(String.format(formatText, dataBean.getData().getCurrentAssets()));
                    tvDebtCurrentLib.setText(String.format(formatText, dataBean.getData().getCurrentLiability()));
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
     * 获取股票财务盈利能力
     */
    private void getFinanceProfit() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FINANCE_PROFIT, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    return;
                }
                // Fills the profit section with revenue, earnings before and after tax, and profit
                // to shareholders, each passed through the shared format resource.
                FinanceProfitBean dataBean = AppUtils.fromJson(result, FinanceProfitBean.class);
                if (null != dataBean.getData()) {
                    String formatText = getResources().getString(R.string.number_value_wan);
                    tvProfitUpdateTime.setText(dataBean.getData().getFiscalYear());
                    tvProfitIncome.setText(String.format(formatText, dataBean.getData().getOperatingRevenue()));
                    tvProfitBeforeTax.setText(String.format(formatText, dataBean.getData().getEarningBeforeTax()));
                    tvProfitAfterTax.setText(String.format(formatText, dataBean.getData().getEarningAfterTax()));
                    tvProfitHolder.setText(String.format(formatText, dataBean.getData().getProfitToShareholders()));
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
     * 获取股票财务现金流量
     */
    private void getFinanceCashFlow() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FINANCE_CASH_FLOW, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    return;
                }
                // Shows operating, investing and financing cash flow plus the net cash flow, each
                // formatted with the same resource as the other amounts.
                FinanceCashFlowBean dataBean = AppUtils.fromJson(result, FinanceCashFlowBean.class);
                if (null != dataBean.getData()) {
                    String formatText = getResources().getString(R.string.number_value_wan);
                    tvCashUpdateTime.setText(dataBean.getData().getFiscalYear());
                    tvCashOperate.setText(String.format(formatText, dataBean.getData().getNetCashFlowFromOperate()));
                    tvCashInvest.setText(String.format(formatText, dataBean.getData().getCashFlowFromInvest()));
                    tvCashFinance.setText(String.format(formatText, dataBean.getData().getCashFlowFromFinance()));
                    tvCashFlow.setText(String.format(formatText, dataBean.getData().getNetCashFlow()));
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
     * 仅在 isLoading() 为 true 时重新加载
     */
    public void reloadData() {
        // When the guard passes, loadData requests all six sections again, not only the ones that
        // failed.
        if (!isLoading()) {
            return;
        }
        loadData();
    }

    /**
     * Only stores the name for later taps handled by onClick; it changes no view and sends no
     * request.
     */
    public void setName(String mName) {
        this.mName = mName;
    }
}
