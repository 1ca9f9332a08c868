package com.qiyukf.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * Another client logged in to the same account.
 */
public interface OnlineClient extends Serializable {
    int getClientType();

    String getOs();

    long getLoginTime();

    String getCustomTag();

    String getClientIp();
}
