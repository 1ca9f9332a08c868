package sso;

import com.weibo.ssosdk.WeiboSsoSdk;

/**
 * Single-method callback receiving one WeiboSsoSdk.e_2 value.
 */
public interface SsoHandler {

    void handler(WeiboSsoSdk.e_2 getTokenFrom);
}
