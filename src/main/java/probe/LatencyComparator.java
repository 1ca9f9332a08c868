/*
 * Orders ResolveStatus items by ascending state, which LatencyTester fills with measured latency.
 * The tester argument is ignored, and a null item compares as -1.
 */
package probe;

import app.net.model2.ResolveStatus;

import java.util.Comparator;

public final class LatencyComparator implements Comparator {
    public LatencyComparator(LatencyTester tester) {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ResolveStatus left = (ResolveStatus) o1;
        ResolveStatus right = (ResolveStatus) o2;
        return left != null && right != null ? left.state - right.state : -1;
    }
}
