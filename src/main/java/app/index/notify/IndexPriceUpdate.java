/*
 * Runnable that holds one index detail data bean and, when run, passes it to the activity's
 * updateIndexPrice so the shown price is refreshed.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.bean.IndexDetailBean;

public final class IndexPriceUpdate implements Runnable {
    public final IndexDetailActivity owner;
    public final IndexDetailBean.DataBean dataBean;
    @Override
    public final void run() {
        owner.updateIndexPrice(dataBean);
    }
    public IndexPriceUpdate(IndexDetailActivity ref, IndexDetailBean.DataBean dataBean) {
        this.owner = ref;
        this.dataBean = dataBean;
    }
}
