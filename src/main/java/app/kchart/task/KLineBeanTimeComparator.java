/*
 * A shared comparator that sorts KLineBean.DataBean items by ascending getTime(). A different
 * element type throws ClassCastException, and a null time on the first bean throws
 * NullPointerException.
 */
package app.kchart.task;

import com.xn.WestBullStock.bean.KLineBean;

import java.util.Comparator;

public final class KLineBeanTimeComparator
implements Comparator {

    public static final KLineBeanTimeComparator INSTANCE = new KLineBeanTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        KLineBean.DataBean firstBean = (KLineBean.DataBean)first;
        KLineBean.DataBean secondBean = (KLineBean.DataBean)second;
        return firstBean.getTime().compareTo(secondBean.getTime());
    }
}
