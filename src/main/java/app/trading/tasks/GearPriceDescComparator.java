package app.trading.tasks;

import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.Comparator;

/**
 * Orders gear rows by price string, compared as text, not as numbers.
 */
public final class GearPriceDescComparator implements Comparator {

    public static final GearPriceDescComparator INSTANCE = new GearPriceDescComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        GearDetailBean.DataBean.PBean.SBean info = (GearDetailBean.DataBean.PBean.SBean) lhs;
        GearDetailBean.DataBean.PBean.SBean info2 = (GearDetailBean.DataBean.PBean.SBean) rhs;

        final String a = info.getP();
        // Example: "9.5" sorts ahead of "10.2", because '9' is greater than '1'.
        final String b = info2.getP();
        // 降序
        return b.compareTo(a);
    }

}
