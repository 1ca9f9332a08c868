/*
 * Shows a paged list of saved stock-screening strategies, each with a one-line summary of its
 * conditions, and lets the user open, edit, rename or delete one. Resume, pull-to-refresh and each
 * successful rename or delete reload page one through getStockChooseList, while pull-up fetches
 * the next page through loadMoreData. Both paths send their reply through listCallback, which
 * drops stale replies before onSuccess merges the records into the adapter. The fields page and
 * mListSeq are shared by these paths. mPosition holds the row whose "more" menu was opened last,
 * and the popup, rename and delete handlers act on that row.
 */
package com.xn.WestBullStock.activity.dordeTec;

import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.common.ObjectUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.StockChooseAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.QueryChooseListBean;
import com.xn.WestBullStock.dialog.AddNameDialog;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.pop.DordeTecMorePop;

import java.util.ArrayList;
import java.util.List;

//选股列表
public class StockChooseListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {


    @BindView(R.id.btn_back)
    public ImageView btnBack;


    @BindView(R.id.choose_list)
    public RecyclerView chooseList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mLayNoData)
    public LinearLayout mLayNoData;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;


    @BindView(R.id.btn_create_choose)
    public TextView btnCreateChoose;
    /**
     * Adapter index of the row whose more button was tapped last; the popup choice handler and
     * renameDordeTec read it, so both act on that row.
     */
    private int mPosition;


    /**
     * Next page to request, counting from 1. Each full reload resets it to 1, and onSuccess
     * increments it only when a page returns records, so after an empty page a pull-up asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Sent as the "size" request parameter on both reloads and load-more requests.
     */
    private String pagesize = "15";
    /**
     * Raised on every full reload; list responses from an earlier reload are dropped.
     */
    private int mListSeq;
    /**
     * Backing list passed to the adapter when it is built; after that, rows are only reached
     * through mAdapter.getData().
     */
    private List<QueryChooseListBean.DataBean.RecordsBean> recordsBeanList = new ArrayList<>();
    private StockChooseAdapter mAdapter;
    private DordeTecMorePop choosePanKouPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_choose_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        initMorePop();
        initRefresh();
    }

    @Override
    public void initView() {
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setTextColor(getColor(R.color.color_fe8b41));
        txtTitleRight.setText(getString(R.string.create_choose));
        txtTitleMiddle.setText(getString(R.string.choose_list));

    }

    /**
     * The title-bar action and the create button both open StockChooseInfoActivity with type "0",
     * while the popup's first option opens it with type "1" plus the row's id and name.
     */
    @OnClick({R.id.btn_back, R.id.txt_title_right, R.id.btn_create_choose})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_title_right:
            case R.id.btn_create_choose:
                bundle = new Bundle();
                bundle.putString("type", "0");
                AppUtils.startActivity(this, StockChooseInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * Reloads page one each time the screen comes to the front, so changes made in the edit or
     * detail screens appear without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        getStockChooseList();
    }

    /**
     * Starts a full reload. It shows the loading dialog only when no pull-to-refresh spinner is
     * already visible, resets page to 1 and bumps mListSeq so that any list reply still in flight
     * is dropped by listCallback.
     */
    private void getStockChooseList() {
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        page = 1;
        mListSeq++;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pagesize);
        // The callback captures page 1 and the new sequence number. For example, if a page 2 load
        // went out with seq 3 and this reload makes seq 4, the page 2 reply fails the seq check
        // and is ignored.
        AuthHttpClient.getInstance().post(this, ApiUrls.STOCK_CHOOSE_LIST, params, listCallback(page, mListSeq));
    }

    /**
     * Handles a reply that has already passed listCallback's check. It stops the matching spinner;
     * a non-empty page replaces the rows on page one or is appended otherwise, and then page
     * advances. An empty reply on page one clears the list and shows the no-data view, while an
     * empty later page only refreshes the adapter.
     */
    @Override
    public void onSuccess(String result) {
        if (!checkResponseCode(result)) {
            return;
        }

        QueryChooseListBean queryChooseListBean = AppUtils.fromJson(result, QueryChooseListBean.class);
        // page still holds the number of the page that was requested here, because it is only
        // incremented further down.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        } else {
            mRefreshLayout.finishRefresh(true);
        }

        List<QueryChooseListBean.DataBean.RecordsBean> beanList = queryChooseListBean.getData().getRecords();


        // A null or empty record list takes the else branch, so both cases are treated alike.
        if (beanList != null && queryChooseListBean.getData().getRecords().size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mLayNoData.setVisibility(View.GONE);
            if (page == 1) {
                // Clearing the live adapter list before addData means a reload replaces the old
                // rows instead of appending duplicates.
                mAdapter.getData().clear();
            }

            for (int i = 0; i < queryChooseListBean.getData().getRecords().size(); i++) {
                // Each record's summary is built before the records reach the adapter, so rows
                // show their description on first bind.
                setDesc(queryChooseListBean.getData().getRecords().get(i));
            }

            mAdapter.addData(queryChooseListBean.getData().getRecords());

            // Example: a page 1 reply with 15 records leaves page at 2, so the next pull-up sends
            // current=2.
            page++;
        } else {
            if (page == 1) {
                mAdapter.getData().clear();
                mRefreshLayout.setVisibility(View.GONE);
                mLayNoData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    //拼接选股条件描述
    private void setDesc(QueryChooseListBean.DataBean.RecordsBean recordsBean) {
        // Starts from an empty string and appends one labelled segment for each condition with a
        // non-empty desc, in a fixed order; empty conditions add nothing. getStrategy and each
        // condition getter are dereferenced unchecked, so they must be non-null.
        String desc = "";

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getRealTimePrice().getDesc())) {
            desc = StringUtils.appendText(desc, " 股价:")
                    .append(recordsBean.getStrategy().getRealTimePrice().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getTodayPriceChangeRate().getDesc())) {
            desc = StringUtils.appendText(desc, " 涨跌幅:")
                    .append(recordsBean.getStrategy().getTodayPriceChangeRate().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getTurnoverRate().getDesc())) {
            desc = StringUtils.appendText(desc, " 换手率:")
                    .append(recordsBean.getStrategy().getTurnoverRate().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getTodayVolume().getDesc())) {
            desc = StringUtils.appendText(desc, " 成交量:")
                    .append(recordsBean.getStrategy().getTodayVolume().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getTodayTurnover().getDesc())) {
            desc = StringUtils.appendText(desc, " 成交额:")
                    .append(recordsBean.getStrategy().getTodayTurnover().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getHighIn52week().getDesc())) {
            desc = StringUtils.appendText(desc, " 52周最高:")
                    .append(recordsBean.getStrategy().getHighIn52week().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getLowIn52week().getDesc())) {
            desc = StringUtils.appendText(desc, " 52周最低:")
                    .append(recordsBean.getStrategy().getLowIn52week().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getMarketValueTotal().getDesc())) {
            desc = StringUtils.appendText(desc, " 总市值:")
                    .append(recordsBean.getStrategy().getMarketValueTotal().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getNewCapital().getDesc())) {
            desc = StringUtils.appendText(desc, " 总股本:")
                    .append(recordsBean.getStrategy().getNewCapital().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getListingDate().getDesc())) {
            desc = StringUtils.appendText(desc, " 上市时间:")
                    .append(recordsBean.getStrategy().getListingDate().getDesc())
                    .toString();
        }

        // Industry codes are mapped to names through InfoDatabase and joined with commas into a
        // single segment.
        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getIndustryCode()) && recordsBean.getStrategy().getIndustryCode().size() != 0) {
            ArrayList<String> industryList = new ArrayList<>();
            for (int i = 0; i < recordsBean.getStrategy().getIndustryCode().size(); i++) {
                industryList.add(InfoDatabase.getInstance().getIndustryName(recordsBean.getStrategy().getIndustryCode().get(i)));
            }
            desc = StringUtils.appendLabeled(desc, " 行业:", NumberUtils.joinWithComma(industryList));
        }

        // Only these three section values add an index segment, and any other value adds nothing.
        // getSection must not return null, because a switch on a null String throws
        // NullPointerException.
        switch (recordsBean.getStrategy().getSection()) {
            case "HSI":
                desc = StringUtils.appendLabeled(desc, " 指数:", "恒生指数");
                break;
            case "HSCCI":
                desc = StringUtils.appendLabeled(desc, " 指数:", "红筹指数");
                break;
            case "HSCEI":
                desc = StringUtils.appendLabeled(desc, " 指数:", "国企指数");
                break;
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getPeTTM().getDesc())) {
            desc = StringUtils.appendText(desc, " 市盈率 TTM:")
                    .append(recordsBean.getStrategy().getPeTTM().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getPeLFY().getDesc())) {
            desc = StringUtils.appendText(desc, " 静态市盈率:")
                    .append(recordsBean.getStrategy().getPeLFY().getDesc())
                    .toString();
        }

        if (!ObjectUtils.isEmpty(recordsBean.getStrategy().getBookRatios().getDesc())) {
            desc = StringUtils.appendText(desc, " 市净率:")
                    .append(recordsBean.getStrategy().getBookRatios().getDesc())
                    .toString();
        }

        // The result is stored on the row for the adapter to show. renameDordeTec clears it before
        // sending the row and calls setDesc again to rebuild it if the rename fails.
        recordsBean.getStrategy().setDesc(desc);
    }

    /**
     * Left empty; listCallback forwards list failures here, so a failed request leaves both the
     * rows and page unchanged, and the spinner stops through its 5000 ms fallback.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
    }

    /**
     * Both listeners arm a finish delayed by 5000 ms as a fallback, so the spinner stops even when
     * no successful reply arrives; onSuccess finishes it sooner.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(5000);
                getStockChooseList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
    }

    /**
     * Requests the current value of page without changing mListSeq, so a reload started in the
     * meantime makes this reply stale.
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pagesize);
        AuthHttpClient.getInstance().post(this, ApiUrls.STOCK_CHOOSE_LIST, params, listCallback(page, mListSeq));
    }

    /**
     * The wrapper applies a reply only if no reload has started since it was sent and page still
     * equals the page it asked for. Example: two quick pull-ups both send current=2; the first
     * reply moves page to 3, and the second reply, still tagged 2, is dropped.
     */
    private AuthHttpClient.ResultCallback listCallback(final int requestPage, final int seq) {
        return new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (seq != mListSeq || requestPage != page) {
                    return;
                }
                StockChooseListActivity.this.onSuccess(result);
            }

            @Override
            public void onError() {
                StockChooseListActivity.this.onError();
            }

            @Override
            public void onFinish() {
                StockChooseListActivity.this.onFinish();
            }
        };
    }

    private void initAdapter() {
        // The more-button callback opens the shared popup and records the tapped row in mPosition
        // for the popup handler.
        mAdapter = new StockChooseAdapter(this, R.layout.item_chooselist, recordsBeanList, new StockChooseAdapter.onClick() {
            @Override
            public void onMoreClick(View view, int position) {
                choosePanKouPop.showPopWindow(view, 0, 0);
                mPosition = position;
            }
        });
        chooseList.setLayoutManager(new LinearLayoutManager(this));
        chooseList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The whole row, including its built desc, is serialized to JSON and passed under
                // "json" to the detail screen.
                bundle.putString("json", AppUtils.toJson(mAdapter.getData().get(position)));
                AppUtils.startActivity(StockChooseListActivity.this, StockChooseInfoDetailActivity.class, bundle);
            }
        });
    }

    //更多操作弹窗
    private void initMorePop() {
        // The menu order view, rename, delete must match the indices 0, 1 and 2 handled in
        // getListBean.
        ArrayList<String> date = new ArrayList<>();
        date.add(getString(R.string.see));
        date.add(getString(R.string.rename));
        date.add(getString(R.string.delete));
        choosePanKouPop = new DordeTecMorePop(this, date, new DordeTecMorePop.OnSelectListener() {
            @Override
            public void getListBean(int positon) {
                // The row is read when the option is chosen, using the position saved by the last
                // more-button tap.
                QueryChooseListBean.DataBean.RecordsBean recordsBean = mAdapter.getData().get(mPosition);
                switch (positon) {
                    case 0:
                        recordsBean.getStrategy().getPlate();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putString("id", recordsBean.getId());
                        bundle.putString("choose_name", recordsBean.getStrategyName());
                        AppUtils.startActivity(StockChooseListActivity.this, StockChooseInfoActivity.class, bundle);
                        break;
                    case 1:
                        recordsBean.getStrategyName();
                        AddNameDialog.onClick click = new AddNameDialog.onClick() {
                            @Override
                            public void onSureClick(String name) {
                                renameDordeTec(name);
                            }
                        };
                        AddNameDialog addNameDialog = new AddNameDialog(StockChooseListActivity.this, click);
                        // The dialog is pre-filled only when the current name is non-empty.
                        if (!TextUtils.isEmpty(recordsBean.getStrategyName())) {
                            addNameDialog.setEditName(recordsBean.getStrategyName());
                        }
                        addNameDialog.show();
                        break;
                    case 2:
                        CommonDialogUtil.with(StockChooseListActivity.this, "", StockChooseListActivity.this.getString(R.string.del_choose_warm),
                                new CommonDialogUtil.IClick() {
                                    @Override
                                    public void onSureClick() {
                                        // A confirm tap for which NumberUtils.isFastClick returns
                                        // true is ignored, so no delete request is sent for it.
                                        if (NumberUtils.isFastClick()) {
                                            return;
                                        }
                                        // Uses the id of the row captured when the menu option was
                                        // chosen, not whatever mPosition points to at confirm
                                        // time.
                                        DelChooseInfo(recordsBean.getId());
                                    }

                                    @Override
                                    public void onDismissClick() {
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    /**
     * Writes the new name into the row and clears its desc, so the summary text is not sent, then
     * posts the whole row as JSON to the update endpoint. A rejected or failed request restores
     * the old name and rebuilds desc; success reloads page one.
     */
    private void renameDordeTec(String name) {
        // The row object is captured so the rollback edits that same row even if mPosition changes
        // while the request is pending.
        final QueryChooseListBean.DataBean.RecordsBean row = mAdapter.getData().get(mPosition);
        final String oldName = row.getStrategyName();
        mAdapter.getData().get(mPosition).setStrategyName(name);
        mAdapter.getData().get(mPosition).getStrategy().setDesc(null);
        String params = AppUtils.toJson(mAdapter.getData().get(mPosition));
        AuthHttpClient.getInstance().postJson(this, ApiUrls.STOCK_CHOOSE_UPDATE, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    row.setStrategyName(oldName);
                    setDesc(row);
                    return;
                }
                getStockChooseList();
            }

            @Override
            public void onError() {
                row.setStrategyName(oldName);
                setDesc(row);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The row id is appended to the delete URL. An accepted reply reloads page one, while a
     * rejected or failed request leaves the list as it is.
     */
    private void DelChooseInfo(String id) {
        AuthHttpClient.getInstance().delete(this, StringUtils.concat(new StringBuilder(), ApiUrls.STOCK_CHOOSE_DELETE, id), null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) {
                    return;
                }
                getStockChooseList();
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
