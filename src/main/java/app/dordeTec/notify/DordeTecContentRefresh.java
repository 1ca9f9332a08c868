package app.dordeTec.notify;

import com.xn.WestBullStock.activity.dordeTec.StockChooseInfoDetailActivity$3;

/**
 * Refreshes every row of the stock detail content adapter; it touches views, so run it on the main
 * thread.
 */
public final class DordeTecContentRefresh implements Runnable {
    public final StockChooseInfoDetailActivity$3 owner;
    @Override
    public final void run() {
        this.owner.this$0.contentAdapter.notifyDataSetChanged();
    }
    public DordeTecContentRefresh(StockChooseInfoDetailActivity$3 ref) {
        this.owner = ref;
    }
}
