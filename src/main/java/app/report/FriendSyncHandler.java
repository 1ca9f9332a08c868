/*
 * Applies friend-sync responses according to request type. Type 5 parses a friend list, saves the
 * entries, advances the stored friend-list time tag only when the packet's version is newer, and
 * notifies observers. Type 6 turns the entries into user infos, saves them and stores their
 * version without comparing it to the saved one. Types 101, 102 and 103 announce an added friend,
 * delete one friend row, or apply an update. Other types are ignored, and this handler never
 * finishes the request.
 */
package app.report;

import app.report.DatabaseHolder;
import app.friend.FriendUpdater;
import app.friend2.FriendHelper;
import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.nim.util.NimHelper;
import app.observer.MessageStore;
import app.report.ErrorPacket;
import app.report.FriendListPacket;
import app.report.StatusPacket;
import app.report.StringPacket;

import com.qiyukf.nimlib.friend.FriendInfo;
import com.qiyukf.nimlib.userinfo.NimUserInfoImpl;
import com.qiyukf.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FriendSyncHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        byte type = request.getType();
        // The nested checks send type 5 to the else branch, type 6 past the switch, and every
        // other type into the switch.
        if(type != 5){
            if(type != 6){
                switch(type){
                    case 101:
                        StatusPacket statusPacket = (StatusPacket)request;
                        // Codes other than 1 and 3 are dropped without a notification.
                        if(statusPacket.code == 1 || statusPacket.code == 3){
                            FriendUpdater.notifyFriendAdded(statusPacket.text);
                        }
                        break;
                    case 102:
                        String account = ((StringPacket) request).text;
                        // quotes are doubled so the account cannot break out of the SQL literal
                        String sql = String.format("DELETE from %s where account='%s'", new Object[]{"friend", String.valueOf(account).replace("'", "''")});
                        // String.valueOf turns a null account into the text "null", so the
                        // statement still runs.
                        DatabaseHolder.instance.getDatabase().database.execute(sql);
                        // Passes a null list together with the single account.
                        MessageStore.notifyChanged(new FriendChangedNotify(null, account));
                        break;
                    case 103:
                        ErrorPacket errorPacket = (ErrorPacket)request;
                        if(errorPacket.isValid()){
                            FriendUpdater.applyFriendUpdate(errorPacket.map);
                        }

                        return;
                }
                return;
            }
            FriendListPacket friendListPacket = (FriendListPacket)request;
            List values = friendListPacket.friends;
            // Built with the input size, holding one NimUserInfoImpl per map in input order.
            ArrayList nimUserInfoImpls = new ArrayList(values.size());
            Iterator iterator = values.iterator();
            while(iterator.hasNext()){
                SparseValueMap map = (SparseValueMap)iterator.next();
                NimUserInfoImpl nimUserInfo = NimUserInfoImpl.fromReader(map);
                nimUserInfoImpls.add(nimUserInfo);
            }
            // An empty list skips the save, but the version below is still stored.
            if(nimUserInfoImpls.size() > 0){
                FriendHelper.saveUserInfos(nimUserInfoImpls);
            }
            // Written without comparing to the saved value, unlike the friend-list tag in the type
            // 5 branch.
            AppLog.putLong("k_friend_uinfo_tt",friendListPacket.version);

        }else{
            FriendListPacket friendListPacket = (FriendListPacket)request;
            // friendInfos keeps every parsed entry, while friends and accounts split the same
            // entries for the notification.
            ArrayList friendInfos = new ArrayList(friendListPacket.friends.size());
            ArrayList friends = new ArrayList();
            ArrayList accounts = new ArrayList();
            Iterator friendIterator = friendListPacket.friends.iterator();
            while(friendIterator.hasNext()) {
                SparseValueMap sparseValueMap = (SparseValueMap) friendIterator.next();
                FriendInfo friendInfo = FriendInfo.parse(sparseValueMap);
                friendInfos.add(friendInfo);
                // Entries whose getRelationshipValue() is 0 are reported by account only, and all others
                // as full entries. Every entry is saved either way.
                if (friendInfo.getRelationshipValue().intValue() == 0) {
                    accounts.add(friendInfo.getAccount());
                }else{
                    friends.add(friendInfo);
                }
            }

            if(friendInfos.size() > 0){
                AppLog.saveFriendInfos(friendInfos);
            }

            // Only a strictly larger version moves the tag. For example, with 100 saved, a packet
            // version of 100 leaves the tag unchanged and 120 stores 120.
            if(friendListPacket.version > AppLog.getLong("k_friend_list")){
                AppLog.putLong("k_friend_list",friendListPacket.version);
                NimHelper.logUiInfo("save friend list sync timetag=" + friendListPacket.version);
            }
            // Sent even for an empty list, in which case both lists are empty.
            MessageStore.notifyChanged( new FriendChangedNotify(friends,accounts));

        }


    }
}
