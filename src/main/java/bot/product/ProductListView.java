/*
 * Builds one pageable product list: a pull-to-refresh layout around a list backed by
 * ProductListAdapter, plus an empty-state text. The group's filter supplies a cursor (target) and
 * a session value (params) that ProductRefreshListener sends to ask for the next page. When the
 * first group has no items, the constructor sends one request itself with ProductListCallback. New
 * pages arrive through updateProducts, which switches the empty state, enables or disables further
 * load-more, and appends the items to the adapter.
 */
package bot.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.TemplateAttachment;
import com.qiyukf.unicorn.model.attachment.template.ProductGroup;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.widget.pulltorefresh.PullableListView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ysf.message.EvaluationUtils;

public class ProductListView  {
    public Context context;
    public View rootView;
    public PullToRefreshLayout refreshLayout;
    public PullableListView listView;
    public ProductListAdapter adapter;
    public TextView emptyView;

    public String sessionId;
    /**
     * Cursor for the next page, taken from the filter target and replaced after each non-empty
     * page.
     */
    public String nextCursor;

    /**
     * Set by the request callbacks on success, and cleared on failure and by updateProducts.
     */
    public boolean loaded = false;

    public ProductGroup productList;

    public String emptyText;

    public final Logger logger = LoggerFactory.getLogger(ProductListView.class);

    public ProductListView(Context context, ProductGroup productList, ProductDetailDialog.OnProductSelectListener  listener, String emptyText) {
        this.productList = productList;
        // Without a filter, sessionId and nextCursor stay null and are sent as null.
        if (productList != null && productList.getFilter() != null) {
            this.sessionId = productList.getFilter().getParams();
            this.nextCursor = productList.getFilter().getTarget();
        }

        this.context = context;
        this.emptyText = emptyText;

        rootView = LayoutInflater.from(context).inflate(R.layout.ysf_item_bot_product_list_view, null);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.ysf_ptl_bot_product_list_parent);

        listView = (PullableListView) rootView.findViewById(R.id.ysf_plv_bot_product_list_body);
        emptyView = (TextView) rootView.findViewById(R.id.ysf_tv_bot_product_list_empty);
        emptyView.setText(this.emptyText);

        adapter = new ProductListAdapter(this.context, this.productList);
        adapter.listener = listener;
        listView.setAdapter(adapter);
        // The list starts idle with load-more enabled; updateProducts turns load-more off once a
        // page comes back empty or without a filter.
        listView.loading = false;
        listView.loadMoreEnable = true;

        // Pull-up load-more goes through ProductRefreshListener, which reads this view's cursor
        // and session fields.
        refreshLayout.setOnRefreshListener(new ProductRefreshListener(this));

        // 如果消息没有商品内容  那么主动加载一次
        if (this.productList.getItems().isEmpty()) {
            TemplateAttachment event = new TemplateAttachment();
            event.setTarget(nextCursor);
            event.setParams(sessionId);
            EvaluationUtils.createNotification(event, EvaluationUtils.getSessionId()).execute(new ProductListCallback(this));
        }

        // 如果商品数量为0 那么展示空提示
        if (this.productList == null || this.productList.getItems().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新商品列表
     *
     * @param productGroup 新的商品数据列表
     */
    public void updateProducts(ProductGroup productGroup) {
        if (productGroup == null) {
            return;
        }

        // The empty state stays only when both the current list and the new page are empty; items
        // on either side show the list.
        if (this.productList.getItems().isEmpty() && productGroup.getItems().isEmpty()) {
            // 显示空提示
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        this.loaded = false;
        // A missing filter or an empty page is treated as the end: load-more is disabled and
        // finished with status 2. Otherwise load-more is finished with status 0 and stays enabled.
        if (productGroup.getFilter() == null || productGroup.getItems().isEmpty()) {
            // 没有更多数据
            listView.loading = false;
            listView.loadMoreEnable = false;
            refreshLayout.setIsEnableLoadMore(false);
            // A NullPointerException from finishLoadMore is logged and swallowed, so the page data
            // below is still applied.
            try {
                refreshLayout.finishLoadMore(2);
            } catch (NullPointerException e) {
                logger.error("loadMoreFinish is error", e);
            }
        } else {
            listView.loading = false;
            listView.loadMoreEnable = true;
            refreshLayout.setIsEnableLoadMore(true);
            try {
                refreshLayout.finishLoadMore(0);
            } catch (NullPointerException e) {
                logger.error("loadMoreFinish is error", e);
            }
        }

        if (productGroup.getFilter() == null || productGroup.getItems().isEmpty()) {
            // 表示没有更多商品详情
        } else {
            // The cursor and session value advance only with a non-empty page, so the next
            // load-more sends the values this page returned.
            nextCursor = productGroup.getFilter().getTarget();
            sessionId = productGroup.getFilter().getParams();
            adapter.items.addAll(productGroup.getItems());
            adapter.notifyDataSetChanged();
        }
    }
}
