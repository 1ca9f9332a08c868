/*
 * Wraps a host list so the manager's batched resolve runs on whatever thread executes it, and the
 * returned records are discarded.
 */
package app.net.resolve;

import java.util.List;

public final class HostListResolveTask implements Runnable {
    public final HttpDnsManager manager;
    public final List hosts;

    public HostListResolveTask(HttpDnsManager manager, List hosts) {
        this.manager = manager;
        this.hosts = hosts;
    }

    @Override
    public final void run() {
        this.manager.resolveHosts(this.hosts);
    }
}
