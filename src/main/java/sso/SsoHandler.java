package sso;

import com.weibo.ssosdk.WeiboSsoSdk;

/**
 * Single-method callback receiving one WeiboSsoSdk.VisitorLoginInfo value.
 */
public interface SsoHandler {

    void handler(WeiboSsoSdk.VisitorLoginInfo getTokenFrom);
}
