/*
 * Orders SessionRecord objects by ascending timestamp using a stateless shared INSTANCE. Any other
 * argument type throws ClassCastException.
 */
package app.report;

import app.session.model.SessionRecord;

import java.util.Comparator;

public final class MessageTimeComparator implements Comparator {
    public static final MessageTimeComparator INSTANCE = new MessageTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((SessionRecord) first).timestamp, ((SessionRecord) second).timestamp);
    }
}
