package app.trading.tasks;

import java.util.Comparator;

/**
 * Sorts gear rows by numeric price, highest first: the ordering GearPriceDescComparator holds.
 */
public final class GearPriceOrderComparator implements Comparator {

    public static final GearPriceOrderComparator INSTANCE = new GearPriceOrderComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        return GearPriceDescComparator.INSTANCE.compare(lhs, rhs);
    }

}
