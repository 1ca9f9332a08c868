/*
 * Runnable that, when run, tells the owning activity's content adapter that its whole data set
 * changed, so every shown row is rebound.
 */
package app.dordeTec.notify;

import com.xn.WestBullStock.activity.dordeTec.StockChooseInfoDetailActivity;

public final class DordeTecContentRefresh implements Runnable {
    public final StockChooseInfoDetailActivity owner;
    @Override
    public final void run() {
        this.owner.contentAdapter.notifyDataSetChanged();
    }
    public DordeTecContentRefresh(StockChooseInfoDetailActivity ref) {
        this.owner = ref;
    }
}
