/*
 * Orders holding detail rows by trading day, smallest string first. The single INSTANCE keeps no
 * state, so every sort can share it.
 */
package app.seat.listeners;

import com.xn.WestBullStock.bean.HoldShareDetailBean;

import java.util.Comparator;

public final class TradeDayComparator implements Comparator {

    public static final TradeDayComparator INSTANCE = new TradeDayComparator();

    /**
     * Both arguments must be HoldShareDetailBean rows with non-null trading days. The comparison
     * is by character, so "10" sorts before "2" unless all values share one width.
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        HoldShareDetailBean.DataBean.ListBean firstItem = (HoldShareDetailBean.DataBean.ListBean) lhs;
        HoldShareDetailBean.DataBean.ListBean secondItem = (HoldShareDetailBean.DataBean.ListBean) rhs;

        final String a = firstItem.getTrdDay();
        final String b = secondItem.getTrdDay();
        return a.compareTo(b);
    }

}
