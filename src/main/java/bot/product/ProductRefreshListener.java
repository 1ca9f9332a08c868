/*
 * Handles pull-up load-more for a ProductListView by sending a request built from the view's
 * current cursor, session value and template id. The result handler only records success in
 * owner.loaded or, on failure, ends the load-more state with status 1. The new items reach the
 * view through updateProducts.
 */
package bot.product;

import android.text.TextUtils;

import com.qiyukf.unicorn.template.TemplateAttachment;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;

import app.request.callback.SimpleCallback;
import app.ysf.message.EvaluationUtils;

public class ProductRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    public final ProductListView owner;

    public ProductRefreshListener(ProductListView owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        TemplateAttachment event = new TemplateAttachment();
        event.setTarget(owner.nextCursor);
        event.setParams(owner.sessionId);
        // The group's template id is used when it is present, with "drawer_list" as the fallback.
        if (owner.productList != null && !TextUtils.isEmpty(owner.productList.getTemplateId())) {
            event.setTemplateId(owner.productList.getTemplateId());
        } else {
            event.setTemplateId("drawer_list");
        }

        EvaluationUtils.createNotification(event, EvaluationUtils.getSessionId()).execute(new SimpleCallback<Void>() {
            @Override
            public void handleResult(int code, Void result, Throwable t) {
                if (code == 200) {
                    owner.loaded = true;
                } else {
                    owner.loaded = false;
                    // refreshLayout is checked for null before the load-more state is ended.
                    if (owner.refreshLayout != null) {
                        owner.refreshLayout.finishLoadMore(1);
                    }
                }
            }
        });
    }
}
