/*
 * Orders SparseValueMap entries in ascending order by the long at tag 7; SortedRecordListParser
 * sorts with its shared INSTANCE.
 */
package app.report;

import app.net.marshal.SparseValueMap;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public static final ValueComparator INSTANCE = new ValueComparator();

    @Override
    public final int compare(Object first, Object second) {
        SparseValueMap firstMap = (SparseValueMap) first;
        SparseValueMap secondMap = (SparseValueMap) second;
        long firstValue = firstMap.getLong(7);
        long secondValue = secondMap.getLong(7);
        // For 10 versus 15 the difference is -5, so the result is -1; equal values give 0.
        long difference = firstValue - secondValue;
        return difference == 0 ? 0 : difference > 0 ? 1 : -1;
    }
}
