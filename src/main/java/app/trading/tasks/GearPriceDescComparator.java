package app.trading.tasks;

import app.image.loader.NumberUtils;
import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.Comparator;

/**
 * Orders gear rows by price string, compared as numbers, not as text.
 */
public final class GearPriceDescComparator implements Comparator {

    public static final GearPriceDescComparator INSTANCE = new GearPriceDescComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        GearDetailBean.DataBean.PBean.SBean firstItem = (GearDetailBean.DataBean.PBean.SBean) lhs;
        GearDetailBean.DataBean.PBean.SBean secondItem = (GearDetailBean.DataBean.PBean.SBean) rhs;

        final String a = firstItem.getP();
        // Example: "10.2" sorts ahead of "9.5", because 10.2 is greater than 9.5.
        final String b = secondItem.getP();
        // 降序
        return Double.compare(NumberUtils.parseDouble(b), NumberUtils.parseDouble(a));
    }

}
