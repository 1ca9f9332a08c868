/*
 * Checks a TLS session's certificate against a fixed domain instead of the name the connection was
 * opened with, delegating to the platform default verifier.
 */
package app.net.ssl;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 校验 SSL 证书中的域名和请求域名是否一致
 */
public final class SniHostnameVerifier implements HostnameVerifier {
    public String host;

    public SniHostnameVerifier(String host) {
        this.host = host;
    }


    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        // 请求地址为IP，用原始域名校验证书
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both hosts are non-empty and match, so two verifiers with empty hosts
        // are unequal.
        if (TextUtils.isEmpty(this.host)) {
            return false;
        }
        if (!(obj instanceof SniHostnameVerifier)) {
            return false;
        }
        SniHostnameVerifier objFactory = (SniHostnameVerifier) obj;
        String newHost = objFactory.host;
        if (TextUtils.isEmpty(newHost)) {
            return false;
        }
        return this.host.equals(newHost);
    }
}
