package app.cache.util;

import app.net.listener.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what an HTTP-DNS lookup returned.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** The addresses of the first domain of an answer. */
    public static final class ResultCollector implements ResultListener {
        public final List<String> ips = new ArrayList<>();
    }
}
