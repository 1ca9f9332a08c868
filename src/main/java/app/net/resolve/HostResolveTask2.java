package app.net.resolve;

import java.util.List;

/**
 * Resolves the given hosts on the running thread and discards the returned records.
 */
public final class HostResolveTask2 implements Runnable {
    public final HttpDnsManager manager;
    public final List hosts;

    public HostResolveTask2(HttpDnsManager manager, List hosts) {
        this.manager = manager;
        this.hosts = hosts;
    }

    @Override
    public final void run() {
        this.manager.resolveHosts(this.hosts);
    }
}
