package com.qiyukf.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Friends added or updated, and accounts no longer friends.
 */
public class FriendChangedNotify implements Serializable {
    private final List<Friend> addedOrUpdatedFriends;
    private final List<String> deletedFriends;

    public FriendChangedNotify(List<? extends Friend> friends, List<String> deleted) {
        this.addedOrUpdatedFriends = friends != null ? new ArrayList<Friend>(friends) : new ArrayList<Friend>();
        this.deletedFriends = deleted != null ? deleted : new ArrayList<String>();
    }

    public FriendChangedNotify(Friend friend, String deletedAccount) {
        this(friend != null ? Collections.singletonList(friend) : null,
                deletedAccount != null ? Collections.singletonList(deletedAccount) : null);
    }

    public List<Friend> getAddedOrUpdatedFriends() {
        return addedOrUpdatedFriends;
    }

    public List<String> getDeletedFriends() {
        return deletedFriends;
    }
}
