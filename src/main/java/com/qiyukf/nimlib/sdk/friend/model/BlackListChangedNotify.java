package com.qiyukf.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accounts put on and taken off the blacklist.
 */
public class BlackListChangedNotify implements Serializable {
    private final List<String> addedAccounts;
    private final List<String> removedAccounts;

    public BlackListChangedNotify(List<String> added, List<String> removed) {
        this.addedAccounts = added != null ? added : new ArrayList<String>();
        this.removedAccounts = removed != null ? removed : new ArrayList<String>();
    }

    public BlackListChangedNotify(String added, String removed) {
        this(added != null ? Collections.singletonList(added) : null,
                removed != null ? Collections.singletonList(removed) : null);
    }

    public List<String> getAddedAccounts() {
        return addedAccounts;
    }

    public List<String> getRemovedAccounts() {
        return removedAccounts;
    }
}
