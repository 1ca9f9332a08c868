/*
 * Times a blocking TCP connect to port 80 with a 2000 ms timeout. The socket is closed in finally
 * whenever it was created, and any IOException, including a timeout, yields -1.
 */
package probe;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class PingProber {
    public PingProber() {
    }

    /**
     * 测量与host的80端口建立TCP连接的耗时，失败返回-1
     */
    public static int ping(String host) {
        Socket socket = null;
        try {
            // The start time is taken before the InetSocketAddress is built, so resolving a host
            // name counts toward the result.
            long start = System.currentTimeMillis();
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, 80), 2000);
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
