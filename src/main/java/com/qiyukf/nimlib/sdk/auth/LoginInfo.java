package com.qiyukf.nimlib.sdk.auth;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * What the SDK logs in with: account, token and the app key they belong to.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private String appKey;
    private int customClientType;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public LoginInfo(String account, String token, String appKey) {
        this(account, token);
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    public boolean valid() {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + "}";
    }
}
