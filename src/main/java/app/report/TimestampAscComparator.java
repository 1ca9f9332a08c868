/*
 * Orders SparseValueMap entries in ascending order by the long at tag 0; SortedMessageListParser
 * sorts with its shared INSTANCE.
 */
package app.report;

import app.net.marshal.SparseValueMap;

import java.util.Comparator;

public final class TimestampAscComparator implements Comparator {
    public static final TimestampAscComparator INSTANCE = new TimestampAscComparator();

    @Override
    public final int compare(Object first, Object second) {
        SparseValueMap firstMap = (SparseValueMap) first;
        SparseValueMap secondMap = (SparseValueMap) second;
        long firstTimestamp = firstMap.getLong(0);
        long secondTimestamp = secondMap.getLong(0);
        // Maps the difference to its sign: 5 versus 3 gives 1, 3 versus 5 gives -1, and equal
        // values give 0.
        return firstTimestamp != secondTimestamp ? firstTimestamp - secondTimestamp > 0 ? 1 : -1 : 0;
    }
}
