/*
 * Pushes the fragment's current dataList into its contentAdapter and then calls setStockDataInfo,
 * in that order, passing the list itself rather than a copy.
 */
package app.hold.stock;

import com.xn.WestBullStock.activity.trading.fragment.ActHoldStockFragment;

/**
 * 
 * 刷新持仓列表数据
 */
public final class RefreshHoldStockTask implements Runnable {
                    public final ActHoldStockFragment fragment;

                    public RefreshHoldStockTask(ActHoldStockFragment fragment) {
                        this.fragment = fragment;
                    }

                    @Override
                    public final void run() {
                        fragment.contentAdapter.setDataList(fragment.dataList);
                        fragment.setStockDataInfo();
                    }
                }
