/*
 * Shows a paged stock list for the logged-in user, fetched from ApiUrls.CHI_CANG_LIST and sorted
 * by price, change rate or change amount. onResume, pull-to-refresh and every sort change call
 * getChiCangList, which reloads page 1 and replaces the rows. Load-more calls loadMoreData, which
 * appends the next page. After each successful load, all listed codes are subscribed through
 * startWBSListener, and pushed prices update single rows in place. The three order strings, page,
 * mType and mSort are shared by these paths, and each sort control clears the others' keys before
 * reloading.
 */
package com.xn.WestBullStock.fragment.choose;

import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.notify.all.ChiCangItemChangedRunnable;
import app.notify.all.ChiCangItemChangedRunnableAlt;
import app.image.loader.NumberUtils;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.OptionalListAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.OptionalListBean;
import com.xn.WestBullStock.pop.StockSortPop;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

public class ChiCangFragment extends BaseFragment {
  /**
   * These three strings are sent as the server's sort keys. Choosing a price sort, or sort type
   * "1" or "2", leaves only one of them non-empty.
   */
  private String priceChangeOrderBy;
  
  private String priceOrderBy;
  
  private String priceRateOrderBy;
  
  @BindView(R.id.btn_price)
  public LinearLayout btnPrice;
  
  @BindView(R.id.btn_zhangdie)
  public LinearLayout btnZhangdie;
  
  @BindView(R.id.img_price)
  public ImageView imgPrice;
  
  @BindView(R.id.img_zhangdie)
  public ImageView imgZhangdie;
  
  @BindView(R.id.iv_broke_line)
  public ImageView iv_broke_line;
  
  @BindView(R.id.iv_ver_line)
  public ImageView iv_ver_line;
  
  /**
   * Created in initView, so any method that touches it must run after view setup.
   */
  public OptionalListAdapter mAdapter;
  
  /**
   * Backing list handed to the adapter at construction; rows are later read and changed through
   * mAdapter.getData().
   */
  public List<OptionalListBean.DataBean.RecordsBean> mOptionalList = new ArrayList<OptionalListBean.DataBean.RecordsBean>();
  
  @BindView(R.id.m_refresh_layout)
  public SmartRefreshLayout mRefreshLayout;
  
  private OptionalListBean mOptionalListBean;
  
  /**
   * Last direction chosen in the sort popup, passed back to it so it can reopen with that state.
   */
  private String mSort = "desc";
  
  private StockSortPop mStockSortPop;
  
  /**
   * Sort type from the popup: "1" sorts by change rate, "2" by change amount. It is also passed to
   * the adapter along with each batch of rows.
   */
  private String mType = "1";
  
  @BindView(R.id.lay_have_data)
  public LinearLayout layHaveData;
  
  @BindView(R.id.lay_no_data)
  public LinearLayout layNoData;
  
  /**
   * Next page number to request. getChiCangList resets it to 1, and a successful load moves it
   * forward only while more records remain.
   */
  private int page;
  
  private int pageSize = 15;
  
  /**
   * False until the price button has been pressed since the last popup sort. The first press
   * always starts at "desc", and later presses toggle the direction.
   */
  private boolean isPrice = false;
  
  @BindView(R.id.stock_list)
  public RecyclerView stockList;
  
  @BindView(R.id.txt_sort_name)
  public TextView txtSortName;
  
  /**
   * Reloads the first page and replaces the adapter contents. On success it re-subscribes to live
   * updates and sets whether load-more is allowed. A failed response code or an error leaves the
   * list as it was.
   */
  private void getChiCangList() {
    // Logged-out users see the empty layout and no request is sent.
    if (!isLogin()) {
      this.mRefreshLayout.finishRefresh(true);
      this.layHaveData.setVisibility(View.GONE);
      this.layNoData.setVisibility(View.VISIBLE);
      return;
    }
    // Reset before building the request, so a sort change always restarts from the first page
    // rather than the page load-more had reached.
    this.page = 1;
    HttpParams httpParams = new HttpParams();
    httpParams.put("current", this.page, new boolean[0]);
    httpParams.put("priceOrderBy", this.priceOrderBy, new boolean[0]);
    httpParams.put("priceRateOrderBy", this.priceRateOrderBy, new boolean[0]);
    httpParams.put("priceChangeOrderBy", this.priceChangeOrderBy, new boolean[0]);
    httpParams.put("size", this.pageSize, new boolean[0]);
    AuthHttpClient.getInstance().post(getActivity(), ApiUrls.CHI_CANG_LIST, httpParams, new AuthHttpClient.ResultCallback() {
          @Override
          public void onError() {}
          
          @Override
          public void onFinish() {}
          
          @Override
          public void onSuccess(String response) {
            if (!ChiCangFragment.this.checkResponseCode(response))
              return; 
            ChiCangFragment.this.mOptionalListBean = AppUtils.fromJson(response, OptionalListBean.class);
            // Ends a pull-to-refresh early. If the request fails, the spinner is instead stopped
            // by the 5000 ms cap set in onRefresh.
            ChiCangFragment.this.mRefreshLayout.finishRefresh(true);
            // A null data object, null records or an empty page all lead to the empty layout
            // below, with the adapter cleared.
            if (ChiCangFragment.this.mOptionalListBean.getData() != null && ChiCangFragment.this.mOptionalListBean.getData().getRecords() != null && ChiCangFragment.this.mOptionalListBean.getData().getRecords().size() > 0) {
              ChiCangFragment.this.stockList.setVisibility(View.VISIBLE);
              ChiCangFragment.this.layHaveData.setVisibility(View.VISIBLE);
              ChiCangFragment.this.layNoData.setVisibility(View.GONE);
              ChiCangFragment.this.mAdapter.getData().clear();
              // Display names come from the local InfoDatabase: each code gets ".hk" appended
              // before lookup, so code "0005" is looked up as "0005.hk".
              for (int i = 0; i < ChiCangFragment.this.mOptionalListBean.getData().getRecords().size(); i++)
                ChiCangFragment.this.mOptionalListBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(ChiCangFragment.this.mOptionalListBean.getData().getRecords().get(i).getCode() + ".hk")); 
              ChiCangFragment.this.mAdapter.addData(ChiCangFragment.this.mOptionalListBean.getData().getRecords(), ChiCangFragment.this.mType);
              // Every row now in the adapter is joined into one comma-separated entry, e.g. codes
              // 0005 and 0700 give "0005:list,0700:list", and the list passed on holds only that
              // one string.
              StringBuilder codes = new StringBuilder();
              int size = ChiCangFragment.this.mAdapter.getData().size();
              for (int i = 0; i < size; i++) {
                codes.append(ChiCangFragment.this.mAdapter.getData().get(i).getCode() + ":list");
                if (i != size - 1)
                  codes.append(","); 
              } 
              ArrayList<String> arrayList = new ArrayList<>();
              arrayList.add(codes.toString());
              ChiCangFragment.this.startWBSListener(arrayList);
              // When total is empty, paging is left unchanged. A non-numeric total makes parseInt
              // throw.
              if (!TextUtils.isEmpty(ChiCangFragment.this.mOptionalListBean.getData().getTotal())) {
                int total = Integer.parseInt(ChiCangFragment.this.mOptionalListBean.getData().getTotal());
                int currentPage = ChiCangFragment.this.page;
                // Example with pageSize 15: a total of 40 exceeds 15, so page becomes 2 and
                // load-more is enabled; a total of 12 does not, so load-more is turned off.
                if (total > ChiCangFragment.this.pageSize * currentPage) {
                  ChiCangFragment.this.page = 2;
                  ChiCangFragment.this.mRefreshLayout.setNoMoreData(false);
                  return;
                } 
                ChiCangFragment.this.mRefreshLayout.setNoMoreData(true);
                return;
              } 
              return;
            } 
            ChiCangFragment.this.mAdapter.getData().clear();
            ChiCangFragment.this.stockList.setVisibility(View.GONE);
            ChiCangFragment.this.layHaveData.setVisibility(View.GONE);
            ChiCangFragment.this.layNoData.setVisibility(View.VISIBLE);
          }
        });
  }
  
  /**
   * Uses mOptionalList as the adapter's initial list, so both names refer to the same rows until
   * the adapter replaces its list.
   */
  private void initAdapter() {
    this.stockList.setLayoutManager(new LinearLayoutManager(getActivity()));
    this.mAdapter = new OptionalListAdapter(getActivity(), R.layout.item_optional_list, this.mOptionalList);
    this.stockList.setAdapter(this.mAdapter);
    this.mAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The tapped row's code is the only value handed to StockDetailActivity, under the key
            // "code".
            Bundle bundle = new Bundle();
            bundle.putString("code", ChiCangFragment.this.mAdapter.getData().get(position).getCode());
            AppUtils.startActivity(ChiCangFragment.this.getActivity(), StockDetailActivity.class, bundle);
          }
        });
  }
  
  private void initRefresh() {
    this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
          // Caps the refresh animation at 5000 ms, so it still ends when getChiCangList returns
          // early or its request fails.
          ChiCangFragment.this.mRefreshLayout.finishRefresh(5000);
          ChiCangFragment.this.getChiCangList();
        }
      });
    this.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
          @Override
          public void onLoadMore(RefreshLayout refreshLayout) {
            // The load-more spinner is likewise capped at 5000 ms; loadMoreData's success path
            // finishes it sooner.
            ChiCangFragment.this.loadMoreData();
            ((SmartRefreshLayout)refreshLayout).finishLoadMore(5000);
          }
        });
    // Load-more starts disabled and is enabled only when a first-page load reports more records
    // than one page holds.
    this.mRefreshLayout.setNoMoreData(true);
  }
  
  /**
   * Passing true hides iv_ver_line and shows iv_broke_line; false does the opposite. So exactly
   * one of the two toggle images is visible at a time (8 is View.GONE, 0 is View.VISIBLE).
   */
  private void isShowMinuteView(boolean paramBoolean) {
    byte b;
    ImageView imageView1 = this.iv_ver_line;
    if (paramBoolean) {
      b = 8;
    } else {
      b = 0;
    } 
    imageView1.setVisibility(b);
    ImageView imageView2 = this.iv_broke_line;
    if (paramBoolean) {
      b = 0;
    } else {
      b = 8;
    } 
    imageView2.setVisibility(b);
    // The flag is stored in the adapter and every row is rebound so the new mode applies to all
    // rows at once.
    this.mAdapter.setShowMinuteView(paramBoolean);
    this.mAdapter.notifyDataSetChanged();
  }
  
  /**
   * Appends the page held in page to the adapter. It is normally reached only after getChiCangList
   * has moved page to 2 or beyond, since load-more is disabled until then.
   */
  private void loadMoreData() {
    if (!isLogin()) {
      this.layHaveData.setVisibility(View.GONE);
      this.layNoData.setVisibility(View.VISIBLE);
      this.mRefreshLayout.finishLoadMore(true);
      return;
    } 
    HttpParams httpParams = new HttpParams();
    httpParams.put("current", this.page, new boolean[0]);
    httpParams.put("priceOrderBy", this.priceOrderBy, new boolean[0]);
    httpParams.put("priceRateOrderBy", this.priceRateOrderBy, new boolean[0]);
    httpParams.put("priceChangeOrderBy", this.priceChangeOrderBy, new boolean[0]);
    httpParams.put("size", this.pageSize, new boolean[0]);
    AuthHttpClient.getInstance().post(getActivity(), ApiUrls.CHI_CANG_LIST, httpParams, new AuthHttpClient.ResultCallback() {
          @Override
          public void onError() {}
          
          @Override
          public void onFinish() {}
          
          @Override
          public void onSuccess(String response) {
            if (!ChiCangFragment.this.checkResponseCode(response))
              return; 
            ChiCangFragment.this.mOptionalListBean = AppUtils.fromJson(response, OptionalListBean.class);
            ChiCangFragment.this.mRefreshLayout.finishLoadMore(true);
            if (ChiCangFragment.this.mOptionalListBean.getData() != null && ChiCangFragment.this.mOptionalListBean.getData().getRecords() != null && ChiCangFragment.this.mOptionalListBean.getData().getRecords().size() > 0) {
              int i = 0;
              ChiCangFragment.this.stockList.setVisibility(View.VISIBLE);
              // Only if page is still 1 are old rows dropped, so this path then behaves like a
              // reload instead of appending duplicates.
              if (ChiCangFragment.this.page == 1)
                ChiCangFragment.this.mAdapter.getData().clear(); 
              // An empty or missing page does nothing here: rows already shown stay, and page is
              // not advanced.
              for (i = 0; i < ChiCangFragment.this.mOptionalListBean.getData().getRecords().size(); i++)
                ChiCangFragment.this.mOptionalListBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(ChiCangFragment.this.mOptionalListBean.getData().getRecords().get(i).getCode() + ".hk")); 
              ChiCangFragment.this.mAdapter.addData(ChiCangFragment.this.mOptionalListBean.getData().getRecords(), ChiCangFragment.this.mType);
              // The subscription list is rebuilt from all rows in the adapter, not just the new
              // page, so earlier pages keep receiving updates.
              StringBuilder codes = new StringBuilder();
              int size = ChiCangFragment.this.mAdapter.getData().size();
              for (i = 0; i < size; i++) {
                codes.append(ChiCangFragment.this.mAdapter.getData().get(i).getCode() + ":list");
                if (i != size - 1)
                  codes.append(","); 
              } 
              ArrayList<String> arrayList = new ArrayList<>();
              arrayList.add(codes.toString());
              ChiCangFragment.this.startWBSListener(arrayList);
              if (!TextUtils.isEmpty(ChiCangFragment.this.mOptionalListBean.getData().getTotal())) {
                int total = Integer.parseInt(ChiCangFragment.this.mOptionalListBean.getData().getTotal());
                int currentPage = ChiCangFragment.this.page;
                // Example with pageSize 15 and total 40: page 2 gives 40 > 30, so page becomes 3;
                // page 3 gives 40 > 45 false, so no more data.
                if (total > ChiCangFragment.this.pageSize * currentPage)
                  ChiCangFragment.this.page++; 
                else
                  ChiCangFragment.this.mRefreshLayout.setNoMoreData(true);
              } 
            } 
          }
        });
  }
  
  /**
   * Hands the code list to initWBSListener from BaseFragment with a listener that reacts to one
   * message type only. Each matching message is parsed and applied on the UI thread.
   */
  private void startWBSListener(List<String> paramList) {
    initWBSListener(paramList, new IWBSNotifyListener(paramList) {
          @Override
          public void onWbsMessage(String message, MsgType msgType) {
            // ordinal 7 is MsgType.KLINE_SNAPSHOT
            if (msgType.ordinal() != 7)
              return; 
            StockMsgBean stockMsgBean = AppUtils.fromJson(message, StockMsgBean.class);
            // Rows are read and changed on the UI thread, the same thread that rebuilds the
            // adapter list in the load callbacks, so a push cannot modify rows while a reload is
            // changing the list.
            ChiCangFragment.this.getAttachActivity().runOnUiThread(() -> {
            // The whole list is scanned without stopping at the first hit, so every row with the
            // pushed code is updated.
            for (int i = 0; i < ChiCangFragment.this.mAdapter.getData().size(); i++) {
              if (stockMsgBean.getCode().equals(ChiCangFragment.this.mAdapter.getData().get(i).getCode())) {
                String endPrice = ChiCangFragment.this.mAdapter.getData().get(i).getEndPrice();
                // Compares the pushed last price with the row's stored end price. A result of 1
                // means higher, -1 means lower, and any other result changes nothing.
                int compared = NumberUtils.compareDouble(NumberUtils.toDouble(stockMsgBean.msg.lastprice), NumberUtils.toDouble(endPrice));
                if (compared != -1) {
                  if (compared == 1) {
                    ChiCangFragment.this.mAdapter.getData().get(i).setBgState(1);
                    ChiCangFragment.this.mAdapter.getData().get(i).setEndPrice(stockMsgBean.msg.lastprice);
                    ChiCangFragment.this.mAdapter.getData().get(i).setTodayPriceChangeRate(stockMsgBean.msg.getPriceChangeRate());
                    ChiCangFragment.this.mAdapter.getData().get(i).setTodayPriceChange(stockMsgBean.msg.getPriceChange());
                    // The row's fields are set first, then row i is redrawn.
                    ChiCangFragment.this.getAttachActivity().runOnUiThread(new ChiCangItemChangedRunnableAlt(ChiCangFragment.this, i));
                  } 
                } else {
                  // A lower price sets background state 2, a higher one state 1. Both store the
                  // new price, change rate and change amount before the row is redrawn.
                  ChiCangFragment.this.mAdapter.getData().get(i).setBgState(2);
                  ChiCangFragment.this.mAdapter.getData().get(i).setEndPrice(stockMsgBean.msg.lastprice);
                  ChiCangFragment.this.mAdapter.getData().get(i).setTodayPriceChangeRate(stockMsgBean.msg.getPriceChangeRate());
                  ChiCangFragment.this.mAdapter.getData().get(i).setTodayPriceChange(stockMsgBean.msg.getPriceChange());
                  ChiCangFragment.this.getAttachActivity().runOnUiThread(new ChiCangItemChangedRunnable(ChiCangFragment.this, i));
                } 
              } 
            } 
            });
          }
        });
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_chi_cang;
  }
  
  @Override
  public void initData() {
    // The default order is by change rate, descending, which matches the defaults mType "1" and
    // mSort "desc".
    this.priceOrderBy = "";
    this.priceChangeOrderBy = "";
    this.priceRateOrderBy = "desc";
    // The popup is anchored to btnZhangdie. Its callback applies the chosen type and direction,
    // clears the price sort and reloads page 1.
    this.mStockSortPop = new StockSortPop(getActivity(), this.btnZhangdie, new StockSortPop.OnSelectListener() {
          @Override
          public void getListBean(String type, String sort) {
            ChiCangFragment.this.mType = type;
            ChiCangFragment.this.mSort = sort;
            // Only types "1" and "2" change the order keys and the label. For any other type the
            // keys keep their previous values, though the price sort is still cleared below.
            switch (type) {
              case "1": {
                ChiCangFragment.this.priceRateOrderBy = sort;
                ChiCangFragment.this.priceChangeOrderBy = "";
                ChiCangFragment chiCangFragment = ChiCangFragment.this;
                chiCangFragment.txtSortName.setText(chiCangFragment.getString(R.string.str_txt_sort_name_text_2));
                break;
              }
              case "2": {
                ChiCangFragment.this.priceChangeOrderBy = sort;
                ChiCangFragment.this.priceRateOrderBy = "";
                ChiCangFragment chiCangFragment = ChiCangFragment.this;
                chiCangFragment.txtSortName.setText(chiCangFragment.getString(R.string.str_txt_sort_name_text));
                break;
              }
              default:
                break;
            } 
            if (TextUtils.equals("desc", sort)) {
              ChiCangFragment.this.imgZhangdie.setImageResource(R.mipmap.img_arrow_down);
            } else {
              ChiCangFragment.this.imgZhangdie.setImageResource(R.mipmap.img_arrow_up);
            } 
            // Clearing isPrice means the next price press starts again at "desc".
            ChiCangFragment.this.isPrice = false;
            ChiCangFragment.this.priceOrderBy = "";
            ChiCangFragment.this.imgPrice.setImageResource(R.mipmap.img_arrow_normal);
            ChiCangFragment.this.getChiCangList();
          }
        });
  }
  
  @Override
  public void initView(View view) {
    initAdapter();
    initRefresh();
  }
  
  /**
   * Handles the two chart-mode images, the popup button and the price sort button. Only the price
   * path continues past the switch.
   */
  @OnClick({R.id.btn_price, R.id.btn_zhangdie, R.id.iv_ver_line, R.id.iv_broke_line})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_ver_line:
        isShowMinuteView(true);
        return;
      case R.id.iv_broke_line:
        isShowMinuteView(false);
        return;
      case R.id.btn_zhangdie:
        // mStockSortPop is created in initData; the null check skips the tap if initData has not
        // run.
        if (this.mStockSortPop != null)
          this.mStockSortPop.showPopWindow(this.mType, this.mSort); 
        return;
      case R.id.btn_price:
        break;
      default:
        return;
    } 
    // Fast repeat presses are dropped here before the sort direction changes, so a double tap does
    // not toggle twice.
    if (NumberUtils.isFastClick())
      return; 
    // If priceOrderBy is neither "asc" nor "desc" while isPrice is true, neither branch applies,
    // and the list reloads with the order unchanged.
    if (this.isPrice) {
      if (TextUtils.equals("asc", this.priceOrderBy)) {
        this.priceOrderBy = "desc";
        this.imgPrice.setImageResource(R.mipmap.img_arrow_down);
      } else if (TextUtils.equals("desc", this.priceOrderBy)) {
        this.priceOrderBy = "asc";
        this.imgPrice.setImageResource(R.mipmap.img_arrow_up);
      } 
    } else {
      this.isPrice = true;
      this.priceOrderBy = "desc";
      this.imgPrice.setImageResource(R.mipmap.img_arrow_down);
    } 
    // Price sorting clears both change keys and resets the change arrow, so the server receives
    // only one order key.
    this.priceRateOrderBy = "";
    this.priceChangeOrderBy = "";
    this.imgZhangdie.setImageResource(R.mipmap.img_arrow_normal);
    getChiCangList();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, so returning from the detail screen or logging in refreshes the
    // list; logged-out users get the empty layout without a request.
    if (isLogin()) {
      getChiCangList();
      return;
    } 
    this.layHaveData.setVisibility(View.GONE);
    this.layNoData.setVisibility(View.VISIBLE);
  }
}
