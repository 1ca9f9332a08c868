/*
 * Orders industries by the natural, case-sensitive String order of their letter; a null letter on
 * either side throws.
 */
package app.data;

import com.xn.WestBullStock.bean.IndustryAllBean;

import java.util.Comparator;

/**
 * 
 * 按首字母排序行业
 */
public final class IndustryLetterComparator implements Comparator<IndustryAllBean> {
    public static final IndustryLetterComparator instance = new IndustryLetterComparator();

    @Override
    public final int compare(IndustryAllBean o1, IndustryAllBean o2) {
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
