package app.net.monitor;

/**
 * Gives NetworkMonitor2 its Connection through the otherwise empty Listener interface.
 */
public final class ConnectionHolder implements NetworkMonitor2.Listener {

    public final Connection connection;

    public ConnectionHolder(Connection conn) {
        connection = conn;
    }

}
