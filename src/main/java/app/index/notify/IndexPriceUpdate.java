package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;
import com.xn.WestBullStock.bean.IndexDetailBean;

/**
 * Applies one index data bean to the detail activity's price display.
 */
public final class IndexPriceUpdate implements Runnable {
    public final IndexDetailActivity$3 owner;
    public final IndexDetailBean.DataBean dataBean;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        IndexDetailBean.DataBean stockBean = this.dataBean;
        // Touches views, so this must run on the main thread.
        owner.this$0.updateIndexPrice(stockBean);
    }
    public IndexPriceUpdate(IndexDetailActivity$3 ref, IndexDetailBean.DataBean dataBean) {
        this.owner = ref;
        this.dataBean = dataBean;
    }
}
