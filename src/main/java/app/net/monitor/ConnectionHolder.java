package app.net.monitor;

/**
 * Gives NetworkMonitor its Connection through the otherwise empty Listener interface.
 */
public final class ConnectionHolder implements NetworkMonitor.Listener {

    public final Connection connection;

    public ConnectionHolder(Connection conn) {
        connection = conn;
    }

}
