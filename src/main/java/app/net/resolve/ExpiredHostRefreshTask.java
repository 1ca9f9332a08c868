/*
 * Picks out hosts that need a fresh lookup and sends them to the manager as one batch. A host is
 * chosen when it is not pending in HostRecordStore and has no stored record or an expired one.
 */
package app.net.resolve;

import app.net.resolve.cache.HostRecordStore;
import app.net.resolve.model.HostRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ExpiredHostRefreshTask implements Runnable {
    public final HttpDnsManager manager;
    public final int count;
    public final List hosts;

    public ExpiredHostRefreshTask(HttpDnsManager manager, int count, List hosts) {
        this.manager = manager;
        this.count = count;
        this.hosts = hosts;
    }

    @Override
    public final void run() {
        int distance = this.count;

        // Throws NullPointerException before any work if the manager's cache was never created.
        Objects.requireNonNull(this.manager.hostCache);

        if (hosts == null || hosts.isEmpty()) {
            return;
        }

        ArrayList<String> validHosts = new ArrayList<String>(distance);
        // Only the first count entries are checked, so count must not exceed hosts.size().
        for (int i = 0; i < distance; i++) {
            String host = (String) hosts.get(i);

            if (HostRecordStore.isPending(host)) {
                continue;
            }

            HostRecord record = HostRecordStore.get(host);

            if (record == null || record.isExpired()) {
                validHosts.add(host);
            }
        }

        validHosts.toString();
        this.manager.resolveHosts(validHosts);
    }
}
