package app.report;

import app.net.marshal.SparseValueMap;

import java.util.Comparator;

/**
 * Orders value maps by the long at key 7, smallest first.
 */
public final class ValueComparator implements Comparator {
    public static final ValueComparator INSTANCE = new ValueComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        SparseValueMap sparseValueMap = (SparseValueMap) obj1;
        SparseValueMap sparseValueMap2 = (SparseValueMap) obj2;
        long j = sparseValueMap.getLong(7);
        long j2 = sparseValueMap2.getLong(7);
        long j3 = j - j2;
        // The result is folded to -1, 0 or 1 from the difference.
        return j3 == 0 ? 0 : j3 > 0 ? 1 : -1;
    }
}
