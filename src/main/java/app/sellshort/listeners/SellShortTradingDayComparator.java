/*
 * Sorts short-selling list rows by trading day string, greatest value first. INSTANCE holds no
 * state and can be reused by every sort.
 */
package app.sellshort.listeners;

import com.xn.WestBullStock.bean.SellShortListBean;

import java.util.Comparator;

public final class SellShortTradingDayComparator implements Comparator {

    public static final SellShortTradingDayComparator INSTANCE = new SellShortTradingDayComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        SellShortListBean.DataBean.ListBean firstItem = (SellShortListBean.DataBean.ListBean) lhs;
        SellShortListBean.DataBean.ListBean secondItem = (SellShortListBean.DataBean.ListBean) rhs;

        // The operands are swapped in the return. For lhs "A" and rhs "B", "B".compareTo("A") is
        // positive, so "A" is placed after "B". Both day strings must be non-null.
        final String a = firstItem.getTradingDay();
        final String b = secondItem.getTradingDay();
        // 降序
        return b.compareTo(a);
    }

}
