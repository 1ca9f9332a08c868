package app.trading.tasks;

import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.Comparator;

/**
 * Sorts gear rows by price text, not by numeric value.
 */
public final class GearPriceOrderComparator implements Comparator {

    public static final GearPriceOrderComparator INSTANCE = new GearPriceOrderComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        GearDetailBean.DataBean.PBean.SBean firstItem = (GearDetailBean.DataBean.PBean.SBean) lhs;
        GearDetailBean.DataBean.PBean.SBean secondItem = (GearDetailBean.DataBean.PBean.SBean) rhs;

        final String a = firstItem.getP();
        // Example: "9.5" comes before "10.2", because '9' is greater than '1'.
        final String b = secondItem.getP();
        // 降序
        return b.compareTo(a);
    }

}
