package app.observer;

import app.message.MessageDbUtil;
import app.report.PreferencesProvider;
import app.request.event.AttachmentEvent;
import app.service.team.TeamObserver;

import com.qiyukf.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.qiyukf.nimlib.sdk.msg.model.AttachmentProgress;
import com.qiyukf.nimlib.session.RecentContactImpl;

import java.util.List;

/**
 * Tells the SDK's observers what changed in the local store: messages, recent sessions,
 * friends, teams and sync state. Each event goes to the key "ObserverInterface/observeX".
 */
public final class MessageStore {
    private MessageStore() {
    }

    // key prefix of the message observer
    public static final String TAG = AttachmentEvent.class.getSimpleName();
    public static final String basePath = TeamObserver.class.getSimpleName();
    public static final String FRIEND = "FriendObserver";
    public static final String AUTH = "AuthObserver";

    private static volatile LoginSyncStatus syncStatus = LoginSyncStatus.NO_BEGIN;

    public static LoginSyncStatus getSyncStatus() {
        return syncStatus;
    }

    public static void updateSyncStatus(LoginSyncStatus status) {
        syncStatus = status;
        EventBus.post(AUTH + "/observeLoginSyncDataStatus", status);
    }

    // ---- messages ----

    public static void storeMessage(Object message) {
        EventBus.post(TAG + "/observeBroadcastMessage", message);
    }

    public static void updateProgress(String uuid, long transferred, long total) {
        EventBus.post(TAG + "/observeAttachmentProgress", new AttachmentProgress(uuid, transferred, total));
    }

    /** The server's answer to a message-receipt ack. */
    public static void ackMessages(boolean ok) {
        EventBus.post(TAG + "/observeMessageAck", ok);
    }

    public static void insertRecent(RecentContactImpl recent) {
        MessageDbUtil.insertRecentContact(recent);
        EventBus.post(TAG + "/observeRecentContact", java.util.Collections.singletonList(recent));
    }

    public static void insertRecents(List<RecentContactImpl> recents) {
        for (RecentContactImpl recent : recents) {
            MessageDbUtil.insertRecentContact(recent);
        }
        EventBus.post(TAG + "/observeRecentContact", recents);
    }

    /** Sessions whose history was cleared up to a time. */
    public static void deleteRecords(List<?> records) {
        EventBus.post(TAG + "/observeClearSessionHistory", records);
    }

    public static void setDonopEnabled(boolean enabled) {
        PreferencesProvider.putBoolean("k_donop_config_tag", enabled);
        EventBus.post(TAG + "/observeDonopConfig", enabled);
    }

    // ---- friends ----

    public static void post(Object notify) {
        EventBus.post(FRIEND + "/observeFriendChangedNotify", notify);
    }

    public static void notifyChanged(Object notify) {
        EventBus.post(FRIEND + "/observeFriendChangedNotify", notify);
    }

    public static void dispatch(Object notify) {
        EventBus.post(FRIEND + "/observeBlackListChangedNotify", notify);
    }

    // ---- teams ----

    public static void onTeamChanged(Object team) {
        EventBus.post(basePath + "/observeTeamUpdate", java.util.Collections.singletonList(team));
    }

    public static void onTeamRemoved(Object team) {
        EventBus.post(basePath + "/observeTeamRemove", team);
    }

    public static void onMembersChanged(List<?> members) {
        EventBus.post(basePath + "/observeMemberUpdate", members);
    }

    public static void onMembersAdded(List<?> members) {
        EventBus.post(basePath + "/observeMemberUpdate", members);
    }

    public static void onReceiptsUpdated(List<?> receipts) {
        EventBus.post(basePath + "/observeTeamMessageReceipt", receipts);
    }
}
