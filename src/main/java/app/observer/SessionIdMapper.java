/*
 * A shared, stateless converter that maps a SessionEntry to the string form of its key.
 */
package app.observer;

import app.cache.util.ValueConverter;

import com.qiyukf.nimlib.session.SessionEntry;

public final class SessionIdMapper implements ValueConverter {

    public static final SessionIdMapper INSTANCE = new SessionIdMapper();

    @Override
    public final Object map(Object value) {
        // Any value that is not a SessionEntry fails here with a ClassCastException.
        SessionEntry entry = (SessionEntry) value;
        return entry.getKey().toString();
    }
}
