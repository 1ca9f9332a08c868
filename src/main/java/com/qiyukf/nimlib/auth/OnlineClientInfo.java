/*
 * Describes one online client session, filled in only by parse from a keyed value map whose
 * integer keys pick each field; equals and hashCode both rest on the token alone, so the other
 * fields play no part in identity.
 */
package com.qiyukf.nimlib.auth;

import android.text.TextUtils;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.auth.OnlineClient;

public final class OnlineClientInfo implements OnlineClient {

    private int clientType;
    private long loginTime;
    private String os;
    private String customTag;
    private String clientIp;
    private String token;
    private String clientExtra;

    private static final long serialVersionUID = 1L;

    @Override
    public int getClientType() {
        return clientType;
    }

    @Override
    public String getOs() {
        return os;
    }

    @Override
    public long getLoginTime() {
        return loginTime;
    }

    @Override
    public String getCustomTag() {
        return customTag;
    }

    @Override
    public String getClientIp() {
        return clientIp;
    }

    public String getToken() {
        return token;
    }

    /**
     * Changing the token of an instance already held in a hash-based collection changes its hash,
     * so that collection can no longer find it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Hashing follows the token, matching equals, so hash-based sets hold one entry per token. A
     * null token hashes to zero.
     */
    @Override
    public int hashCode() {
        if (token != null) {
            return token.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OnlineClientInfo)) {
            return false;
        }
        OnlineClientInfo info = (OnlineClientInfo) o;
        // TextUtils.equals treats two null tokens as equal, so two infos that both lack a token
        // compare equal whatever their client type or OS.
        return TextUtils.equals(this.token, info.token);
    }

    /**
     * Every field is read without a contains check, so the result for an absent key is whatever
     * the map's getters return for it.
     */
    public static OnlineClientInfo parse(SparseValueMap valueMap) {
        OnlineClientInfo info = new OnlineClientInfo();
        info.clientType = valueMap.getInt(3);
        info.os = valueMap.getString(4);
        info.loginTime = valueMap.getLong(109);
        info.clientIp = valueMap.getString(103);
        info.clientExtra = valueMap.getString(102);
        info.token = valueMap.getString(13);
        info.customTag = valueMap.getString(38);
        return info;
    }
}
