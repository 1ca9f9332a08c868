package app.service.friend.model;

import java.io.Serializable;

/**
 * An account's message notifications were muted or unmuted.
 */
public class MuteChangedNotify implements Serializable {
    private final String account;
    private final boolean mute;

    public MuteChangedNotify(String account, boolean mute) {
        this.account = account;
        this.mute = mute;
    }

    public String getAccount() {
        return account;
    }

    public boolean isMute() {
        return mute;
    }
}
