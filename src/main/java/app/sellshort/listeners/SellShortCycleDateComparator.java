/*
 * Sorts short-selling cycle rows by their date string in ascending character order. The stateless
 * INSTANCE can be shared by every sort.
 */
package app.sellshort.listeners;

import com.xn.WestBullStock.bean.SellShortCycleBean;

import java.util.Comparator;

public final class SellShortCycleDateComparator implements Comparator {

    public static final SellShortCycleDateComparator INSTANCE = new SellShortCycleDateComparator();

    /**
     * Each argument must be a SellShortCycleBean row with a non-null date. Because the comparison
     * is textual, "2" follows "10", so rows line up in calendar order only when every date has one
     * fixed layout.
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        SellShortCycleBean.DataBean.ListBean firstItem = (SellShortCycleBean.DataBean.ListBean) lhs;
        SellShortCycleBean.DataBean.ListBean secondItem = (SellShortCycleBean.DataBean.ListBean) rhs;

        final String a = firstItem.getDate();
        final String b = secondItem.getDate();
        return a.compareTo(b);
    }

}
