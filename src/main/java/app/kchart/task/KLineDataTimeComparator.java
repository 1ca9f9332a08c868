/*
 * Has the same ordering as KLineBeanTimeComparator: ascending getTime() on KLineBean.DataBean
 * items through a single shared instance. Other element types fail the cast, and a null time on
 * the first bean throws.
 */
package app.kchart.task;

import com.xn.WestBullStock.bean.KLineBean;

import java.util.Comparator;

public final class KLineDataTimeComparator
implements Comparator {

    public static final KLineDataTimeComparator INSTANCE = new KLineDataTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        KLineBean.DataBean firstBean = (KLineBean.DataBean)first;
        KLineBean.DataBean secondBean = (KLineBean.DataBean)second;
        return firstBean.getTime().compareTo(secondBean.getTime());
    }
}
