/*
 * Orders holding-statistics data beans by ascending holding date through one shared instance. Any
 * element that is not a HoldBrkSecuStatisticsBean.DataBean throws ClassCastException, and a null
 * date on the first bean throws NullPointerException.
 */
package app.hold.listener;

import com.xn.WestBullStock.bean.HoldBrkSecuStatisticsBean;

import java.util.Comparator;

public final class HoldBrkSecuDateComparator
implements Comparator {

    public static final HoldBrkSecuDateComparator INSTANCE = new HoldBrkSecuDateComparator();

    @Override
    public final int compare(Object first, Object second) {
        HoldBrkSecuStatisticsBean.DataBean firstBean = (HoldBrkSecuStatisticsBean.DataBean)first;
        HoldBrkSecuStatisticsBean.DataBean secondBean = (HoldBrkSecuStatisticsBean.DataBean)second;
        return firstBean.getHoldingDate().compareTo(secondBean.getHoldingDate());
    }
}
