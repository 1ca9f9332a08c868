/*
 * Measures latency to a host as the wall-clock time taken to complete a TCP connect, and the
 * finally block closes the socket on both the success and the failure path.
 */
package app.ping.tcp;

import app.ping.base.PingProbe;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class TcpPingProbe extends PingProbe {

    // Time in ms to open a TCP connection to port 80, or -1 if it fails.
    public final int ping(String str) {
        Socket socket = null;
        try {
            // The clock starts before the address is built, and InetSocketAddress resolves a host
            // name when constructed, so name lookup time is included in the result.
            long start = System.currentTimeMillis();
            socket = new Socket();
            // A connect slower than 2000 ms throws SocketTimeoutException, which is an
            // IOException, so it returns -1 like an unresolved host does.
            socket.connect(new InetSocketAddress(str, 80), 2000);
            return (int) (System.currentTimeMillis() - start);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
