package app.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Display names of users as last heard from the server, kept in memory.
 */
public final class UserInfoUpdater {
    public static final class Holder {
        public static final UserInfoUpdater instance = new UserInfoUpdater();
    }

    private final Map<String, String> names = new HashMap<>();

    public synchronized void update(String account, String name) {
        if (account != null) {
            names.put(account, name);
        }
    }

    public synchronized String getName(String account) {
        return names.get(account);
    }
}
