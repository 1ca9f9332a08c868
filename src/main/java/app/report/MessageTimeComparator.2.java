package app.report;

import app.session.model.SessionRecord;

import java.util.Comparator;

/**
 * Orders records by ascending timestamp. Long.compare avoids the overflow a subtraction of two
 * longs could cause.
 */
final class MessageTimeComparator implements Comparator<SessionRecord> {
    static final Comparator<SessionRecord> INSTANCE = new MessageTimeComparator();

    @Override
    public final int compare(SessionRecord o1, SessionRecord o2) {
        return Long.compare(o1.timestamp, o2.timestamp);
    }
}
