package app.report;

import app.net.marshal.SparseValueMap;

import java.util.Comparator;

/**
 * Orders value maps by the long at key 0, smallest first.
 */
public final class TimestampAscComparator implements Comparator {
    public static final TimestampAscComparator INSTANCE = new TimestampAscComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        SparseValueMap sparseValueMap = (SparseValueMap) obj1;
        SparseValueMap sparseValueMap2 = (SparseValueMap) obj2;
        long j = sparseValueMap.getLong(0);
        long j2 = sparseValueMap2.getLong(0);
        // The result is always -1, 0 or 1, never the raw difference.
        return j != j2 ? j - j2 > 0 ? 1 : -1 : 0;
    }
}
