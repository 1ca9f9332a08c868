/*
 * A shared comparator that orders K-line detail records by time. Each record's getTime() is turned
 * into a string and compared as text.
 */
package app.kchart.task;

import com.xn.WestBullStock.bean.KLineDetailBean;

import java.util.Comparator;

public final class KLineDetailTimeComparator
implements Comparator {

    public static final KLineDetailTimeComparator INSTANCE = new KLineDetailTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        KLineDetailBean.DataBean.RecordsBean firstBean = (KLineDetailBean.DataBean.RecordsBean)first;
        KLineDetailBean.DataBean.RecordsBean secondBean = (KLineDetailBean.DataBean.RecordsBean)second;
        // Text order compares character by character, so if times are numbers of different
        // lengths, "9" sorts after "10".
        return String.valueOf(firstBean.getTime()).compareTo(String.valueOf(secondBean.getTime()));
    }
}
