/*
 * Completion handler for the request that ProductListView sends when it starts with no items. A
 * 200 code marks the view as loaded; any other code clears that flag and ends the pull-to-refresh
 * load-more state with status 1, the same value ProductRefreshListener passes on failure.
 */
package bot.product;

import app.request.callback.SimpleCallback;

public class ProductListCallback extends SimpleCallback<Void> {

    public final ProductListView owner;

    public ProductListCallback(ProductListView owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(int code, Void result, Throwable t) {
        if (code == 200) {
            owner.loaded = true;
        } else {
            owner.loaded = false;
            // 加载失败
            owner.refreshLayout.finishLoadMore(1);
        }
    }
}
