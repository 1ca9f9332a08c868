/*
 * Two mutable tallies for successes and failures, both starting at zero.
 */
package app.net.model;

public final class Counters {
    public int successCount = 0;
    public int failureCount = 0;
}
