package com.qiyukf.unicorn.config;

import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Name and avatar of a staff member, keyed by the staff's chat account.
 */
public final class StaffProfile implements UserInfo {

    private final String account;
    private final String name;
    private final String avatar;

    public StaffProfile(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public final String getAccount() {
        return account;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getAvatar() {
        return avatar;
    }
}
