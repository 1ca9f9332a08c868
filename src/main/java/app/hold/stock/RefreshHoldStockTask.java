package app.hold.stock;

import com.xn.WestBullStock.activity.trading.fragment.ActHoldStockFragment$6;

/**
 * 
 * 刷新持仓列表数据
 */
public final class RefreshHoldStockTask implements Runnable {
                    public final ActHoldStockFragment$6 fragment;

                    public RefreshHoldStockTask(ActHoldStockFragment$6 fragment) {
                        this.fragment = fragment;
                    }

                    @Override
                    public final void run() {
                        ActHoldStockFragment$6 fragment = this.fragment;
                        // Gives the adapter the outer fragment's current dataList first, then
                        // refreshes the stock summary from that same outer fragment.
                        fragment.this$0.contentAdapter.setDataList(fragment.this$0.dataList);
                        fragment.this$0.setStockDataInfo();
                    }
                }
