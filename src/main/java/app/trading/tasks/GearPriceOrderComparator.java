package app.trading.tasks;

import app.image.loader.NumberUtils;
import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.Comparator;

/**
 * Sorts gear rows by numeric price, highest first.
 */
public final class GearPriceOrderComparator implements Comparator {

    public static final GearPriceOrderComparator INSTANCE = new GearPriceOrderComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        GearDetailBean.DataBean.PBean.SBean firstItem = (GearDetailBean.DataBean.PBean.SBean) lhs;
        GearDetailBean.DataBean.PBean.SBean secondItem = (GearDetailBean.DataBean.PBean.SBean) rhs;

        final String a = firstItem.getP();
        // Example: "10.2" comes before "9.5", because 10.2 is greater than 9.5.
        final String b = secondItem.getP();
        // 降序
        return Double.compare(NumberUtils.parseDouble(b), NumberUtils.parseDouble(a));
    }

}
