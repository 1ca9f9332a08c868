/*
 * Applies relation and settings sync responses, picking a branch by the request's type byte and
 * casting the request to the reader class that carries that type's fields. Type 7 stores the
 * NoDisturbConfig, types 13 and 115 store the "donop" flag, 8 saves a friend list and reports
 * blacklist changes, 103 and 105 set blacklist and mute, and 109 and 110 apply user info. Most
 * branches also save a time tag through AppLog, and types with no branch are ignored.
 */
package app.report;

import com.qiyukf.nimlib.userinfo.NimUserInfoImpl;
import app.friend2.FriendEntry;
import app.friend2.FriendHelper;
import app.log.upload.AppLog;
import app.message.MessageCache;
import app.message.UserInfoCache;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.nim.util.NimHelper;
import app.observer.MessageStore;
import app.report.MessageParser;
import app.report.SessionConfigParser;
import app.report.ConfigStringFlagReader;
import app.report.RecordReader;
import app.report.RecordListTimeReader;
import app.report.StringFlagReader;
import app.report.TimedRecordBReader;
import app.report.TimedRecordReader;
import app.report.AppContext;
import app.report.PreferencesProvider;
import com.qiyukf.nimlib.sdk.friend.model.BlackListChangedNotify;

import java.util.ArrayList;
import java.util.List;

public final class RelationSyncHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        // Each cast below assumes that a request of this type is that reader class; any other
        // class would throw ClassCastException.
        byte command = request.getType();
        if (command == 7) {
            SessionConfigParser parser = (SessionConfigParser) request;
            com.qiyukf.nimlib.auth.NoDisturbConfig conf = parser.config;
            // The stored time tag is read before the new timestamp replaces it.
            long dndPushTime = AppLog.getLong("k_dndpush_config_tt");
            AppLog.putLong("k_dndpush_config_tt", parser.timestamp);
            // On the first sync (no stored time tag) with isUnset() true, the config is not
            // applied or saved.
            if (dndPushTime == 0 && conf.isUnset()) {
                return;
            }
            conf.getQuietHours();
            PreferencesProvider.saveNimConfig(conf);
            return;
        }

        if (command == 8) {
            RecordListTimeReader syncReader = (RecordListTimeReader) request;
            // Fields 0 to 4 of each sparse record fill the FriendEntry constructor, in that order.
            List<FriendEntry> list = new ArrayList<>(syncReader.items.size());
            for (SparseValueMap sparseRecord : syncReader.items) {
                list.add(new FriendEntry(sparseRecord.getString(0), sparseRecord.getInt(1), sparseRecord.getInt(2),
                        sparseRecord.getLong(3), sparseRecord.getLong(4)));
            }
            if (!list.isEmpty()) {
                List<String> blacklistAdd = new ArrayList<>();
                List<String> blacklistRemove = new ArrayList<>();
                for (FriendEntry friend : list) {
                    boolean isBlacklist = friend.isBlacklisted();
                    FriendEntry oldFriend = JsonUtils.findFriend(friend.account);
                    // An account with no stored entry counts as not blacklisted. A new blacklisted
                    // friend therefore goes to blacklistAdd, a new friend who is not blacklisted
                    // causes no change, and a stored blacklisted friend who now arrives
                    // unblacklisted goes to blacklistRemove.
                    if (isBlacklist != (oldFriend == null ? false : oldFriend.isBlacklisted())) {
                        (friend.isBlacklisted() ? blacklistAdd : blacklistRemove).add(friend.account);
                    }
                }
                // The comparison above reads the stored entries before this save replaces them.
                JsonUtils.saveFriends(list);
                // The notification is sent only when at least one account changed its blacklist
                // state.
                if (!blacklistAdd.isEmpty() || !blacklistRemove.isEmpty()) {
                    MessageStore.dispatch(new BlackListChangedNotify(blacklistAdd, blacklistRemove));
                }
            }
            // The time tag only moves forward, and it is checked even when the list is empty: a
            // response stamped 50 against a stored 80 leaves 80 in place.
            long currentTime = syncReader.timestamp;
            if (currentTime > AppLog.getLong("k_black_mute")) {
                AppLog.putLong("k_black_mute", currentTime);
                NimHelper.logUiInfo("save relation sync timetag=".concat(String.valueOf(currentTime)));
            }
            return;
        }

        if (command == 13) {
            MessageParser parser = (MessageParser) request;
            SparseValueMap data = parser.message;
            if (data != null) {
                // Only a field-1 value of exactly 1 turns the flag on; 0, 2 or any other value
                // turns it off, and the preference and MessageStore get the same result.
                int value = data.getInt(1);
                PreferencesProvider.putBoolean("k_donop_config_tag", value == 1);
                MessageStore.setDonopEnabled(value == 1);
            }
            // The time tag is saved even when the message is null.
            AppLog.putLong("k_donop_config_tt", parser.timestamp);
            return;
        }

        if (command == 103) {
            StringFlagReader relationReader = (StringFlagReader) request;
            // Passes the reader's text and flag directly to FriendHelper. No time tag is stored
            // for this type or for 105.
            FriendHelper.setBlacklist(relationReader.text, relationReader.flag);
            return;
        }

        if (command == 105) {
            ConfigStringFlagReader muteReader = (ConfigStringFlagReader) request;
            FriendHelper.setMute(muteReader.text, muteReader.flag);
            return;
        }

        if (command == 109) {
            TimedRecordReader infoReader = (TimedRecordReader) request;
            SparseValueMap userInfoMap = infoReader.record;
            if (userInfoMap != null) {
                // The single record is converted and wrapped in a one-element list, because
                // saveUserInfos takes a list.
                NimUserInfoImpl userInfo = NimUserInfoImpl.fromReader(userInfoMap);
                List<NimUserInfoImpl> userInfoList = new ArrayList<>(1);
                userInfoList.add(userInfo);
                FriendHelper.saveUserInfos(userInfoList);
                AppContext.refreshUserInfo();
                // After saving, the user info is refreshed, MessageCache's pending ids are cleared
                // and UserInfoCache is reinitialised, in that order.
                MessageCache.INSTANCE.pendingIds.clear();
                UserInfoCache.InstanceHolder.INSTANCE.init();
            }
            // Saved even when no record was returned.
            AppLog.putLong("k_uinfo_tt", infoReader.timestamp);
            return;
        }

        if (command == 110) {
            RecordReader accountsReader = (RecordReader) request;
            SparseValueMap map = accountsReader.record;
            if (map != null) {
                // Unlike 109, this branch saves no time tag.
                FriendHelper.applyUserInfoUpdates(map);
            }
            return;
        }

        if (command == 115) {
            TimedRecordBReader bReader = (TimedRecordBReader) request;
            SparseValueMap map = bReader.record;
            if (map != null) {
                int value = map.getInt(1);
                // Same handling as type 13, with the record read from a different reader class.
                PreferencesProvider.putBoolean("k_donop_config_tag", value == 1);
                MessageStore.setDonopEnabled(value == 1);
            }
            AppLog.putLong("k_donop_config_tt", bReader.timestamp);
            return;
        }
    }
}
