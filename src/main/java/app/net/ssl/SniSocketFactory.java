/*
 * Wraps an existing connected socket in TLS for a fixed domain, so the SNI name and the handshake
 * use that domain even when the socket was opened to an IP address. Only the layered createSocket
 * overload does work; every other factory method returns null, and both cipher suite lists are
 * empty.
 */
package app.net.ssl;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;
import android.text.TextUtils;

import app.net.HttpDnsManager;

import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SniSocketFactory extends SSLSocketFactory {
    public String host;

    public SniSocketFactory(String host) {
        this.host = host;
    }

    @Override
    public Socket createSocket() {
        return null;
    }

    @Override
    public Socket createSocket(Socket plainSocket, String peerHost, int port, boolean autoClose) {
        // Ignores peerHost and uses the stored host for both the socket and SNI; an empty host
        // gives null.
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        SSLSocket socket = null;
        try {
            // The handshake timeout is 10000 ms, and the session cache is built from the manager's
            // context so sessions can be resumed.
            SSLCertificateSocketFactory sslContextFactory =
                    (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(10000,
                            new SSLSessionCache(HttpDnsManager.getInstance().context));
            socket = (SSLSocket) sslContextFactory.createSocket(plainSocket, host, port, autoClose);
            //开启TLS Session Ticket功能。
            sslContextFactory.setUseSessionTickets(socket, true);
            socket.setEnabledProtocols(withoutLegacyProtocols(socket.getSupportedProtocols()));
            sslContextFactory.setHostname(socket, host);// 设置访问哪个domain
            // The handshake runs here, so certificate or protocol errors surface from this call;
            // any Throwable closes the socket and returns null instead of propagating.
            socket.startHandshake();
            return socket;
        } catch (Throwable e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Drops every protocol whose name starts with SSL: [SSLv3, TLSv1.2] becomes [TLSv1.2].
     */
    private static String[] withoutLegacyProtocols(String[] protocols) {
        List<String> result = new ArrayList<String>();
        for (String protocol : protocols) {
            if (!protocol.startsWith("SSL")) {
                result.add(protocol);
            }
        }
        return result.toArray(new String[0]);
    }

    @Override
    public Socket createSocket(String remoteHost, int port) {
        return null;
    }

    @Override
    public Socket createSocket(String remoteHost, int port, InetAddress localAddress, int localPort) {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) {
        return null;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public boolean equals(Object obj) {
        // Same host-based equality as SniHostnameVerifier: an empty host on either side makes the
        // two unequal.
        if (TextUtils.isEmpty(this.host)) {
            return false;
        }
        if (!(obj instanceof SniSocketFactory)) {
            return false;
        }
        SniSocketFactory objFactory = (SniSocketFactory) obj;
        String newHost = objFactory.host;
        if (TextUtils.isEmpty(newHost)) {
            return false;
        }
        return this.host.equals(newHost);
    }

}
