/*
 * Defers one board cell update until run(). It then sends the position, the row, the last price
 * and the change rate to the board adapter. The change rate comes from getPriceChangeRate on
 * stockMsg.msg when run() executes, not when the object is built.
 */
package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.GangGuFragment;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class GangGuBoardInfoRunnable implements Runnable {
    public final GangGuFragment fragment;
    public final int position;
    public final int row;
    public final StockMsgBean stockMsg;

    public GangGuBoardInfoRunnable(GangGuFragment fragment, int position, int row, StockMsgBean stockMsg) {
        this.fragment = fragment;
        this.position = position;
        this.row = row;
        this.stockMsg = stockMsg;
    }

    @Override
    public final void run() {
        fragment.mHkBoardAdapter.setNotifyInfo(
                this.position,
                this.row,
                stockMsg.msg.lastprice,
                stockMsg.msg.getPriceChangeRate()
        );
    }
}
