/*
 * Updates locally stored friend records from server data, saves them through AppLog.saveFriends,
 * and posts a FriendChangedNotify through MessageStore. applyFriendUpdate patches an existing
 * friend field by field from a keyed map, notifyFriendAdded creates or re-marks one account, and
 * resetFriendFlags changes rows with raw SQL. Each path that reaches its end writes first and
 * posts afterwards, so observers react to state that is already stored. applyFriendUpdate returns
 * early without saving or posting when its input is empty or the friend is unknown.
 */
package app.friend;

import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.observer.MessageStore;
import app.report.DatabaseHolder;

import com.qiyukf.nimlib.friend.FriendInfo;
import com.qiyukf.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;

public final class FriendUpdater {
    /**
     * Only friends already found by AppLog.findFriend are patched; a map naming an unknown account
     * is dropped without saving or notifying.
     */
    public static void applyFriendUpdate(SparseValueMap map) {
        if (map != null) {
            // An empty map, like a null one, has nothing to apply.
            if (map.stringValues.size() == 0) {
                return;
            }

            // Key 4 holds the account, and it is also used to look up the record to modify.
            FriendInfo friend = AppLog.findFriend(map.getString(4));
            if (friend == null) {
                return;
            }

            // Walks the entries by position and reads each entry's key; keys outside 4 to 13 match
            // no case and are ignored.
            for (int i = 0; i < map.stringValues.size(); i++) {
                int key = map.getKeyAt(i);
                switch (key) {
                    case 4:
                        friend.setAccount(map.getString(key));
                        break;
                    case 5:
                        friend.setRelationshipValue(map.getInt(key));
                        break;
                    case 6:
                        friend.setVerifyType(map.getInt(key));
                        break;
                    case 7:
                        // The int is narrowed to a byte, so values outside -128..127 wrap: 300 is
                        // stored as 44.
                        friend.setSourceValue((byte) map.getInt(key));
                        break;
                    case 8:
                        friend.setAlias(map.getString(key));
                        break;
                    case 9:
                        friend.setCreateTime(map.getLong(key));
                        break;
                    case 10:
                        friend.setExtensionJson(map.getString(key));
                        break;
                    case 11:
                        friend.setUpdateTime(map.getLong(key));
                        break;
                    case 12:
                        friend.setSortTime(map.getLong(key));
                        break;
                    case 13:
                        friend.setServerExtension(map.getString(key));
                }
            }

            // saveFriends takes a list, so the single friend is wrapped in a one-element list.
            ArrayList<FriendInfo> friends = new ArrayList<>(1);
            friends.add(friend);
            AppLog.saveFriends(friends);
            // The notification carries the updated object, so the account argument is left null.
            FriendChangedNotify notify = new FriendChangedNotify(friend, (String) null);
            MessageStore.post(notify);
        }
    }

    /**
     * An unknown account gets a new record from FriendInfo.create; a known one has its
     * relationship and verify type both set to 1 before being saved.
     */
    public static void notifyFriendAdded(String account) {
        FriendInfo friend = AppLog.findFriend(account);
        if (friend == null) {
            friend = FriendInfo.create(account);
        } else {
            friend.setRelationshipValue(Integer.valueOf(1));
            friend.setVerifyType(Integer.valueOf(1));
        }

        ArrayList<FriendInfo> friends = new ArrayList<>(1);
        friends.add(friend);
        AppLog.saveFriends(friends);
        FriendChangedNotify notify = new FriendChangedNotify(friend, (String) null);
        MessageStore.post(notify);
    }

    /**
     * Resets the flag and beflag columns to '0' for one account in the friend table, and empties
     * alias as well when clearAlias is true.
     */
    public static void resetFriendFlags(String account, boolean clearAlias) {
        // single quotes are doubled so the account stays inside its SQL literal
        String escapedAccount = account == null ? null : account.replace("'", "''");
        String sql;
        if (clearAlias) {
            // The escaped account is placed inside quotes, so the account o'neil becomes where
            // account='o''neil'.
            sql = String.format("UPDATE %s SET flag='0',beflag='0',alias='' where account='%s'", "friend", escapedAccount);
        } else {
            sql = String.format("UPDATE %s SET flag='0',beflag='0' where account='%s'", "friend", escapedAccount);
        }

        // Runs directly on the session database singleton and skips any FriendInfo, so no
        // in-memory record is changed here.
        DatabaseHolder.SessionDbInstance.getInstance().database.execSql(sql);
        // No record was loaded, so the notification carries only the account.
        FriendChangedNotify notify = new FriendChangedNotify((FriendInfo) null, account);
        MessageStore.post(notify);
    }
}
