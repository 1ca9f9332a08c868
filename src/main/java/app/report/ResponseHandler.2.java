package app.report;

import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.BaseHandler;
import app.report.EmptyReader;
import app.report.LongValueReader;
import app.report.MessageListReader;
import app.report.TimestampReader;
import app.protocol.tag.ConfigTag;
import app.protocol.tag.DeviceTag;
import app.protocol.tag.FriendTag;
import app.protocol.tag.MuteTag;
import app.protocol.tag.UserTag;
import app.friend2.FriendHelper;
import app.message.UserInfoCache;
import app.log.upload.util.prefs.store.AppLog;
import app.report.AppContext;
import app.report.DatabaseHolder;
import app.report.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResponseHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        byte command = request.getType();
        // Command 3 and command 5 follow one pattern: act only on code 200, then always reply with
        // the response code.
        if (command == 3) {
            EmptyReader response = (EmptyReader) request;
            if (response.getCode() == 200) {
                // On success a matching tag must exist; a missing one throws NullPointerException
                // before any state changes.
                Objects.requireNonNull((FriendTag) EventDispatcher.EventDispatcherHolder.find(response));
                FriendHelper.setBlacklist(null, false);
            }
            reply(response, null, response.getCode());
            return;
        }

        if (command == 5) {
            EmptyReader response = (EmptyReader) request;
            if (response.getCode() == 200) {
                Objects.requireNonNull((MuteTag) EventDispatcher.EventDispatcherHolder.find(response));
                FriendHelper.setMute(null, false);
            }
            reply(response, null, response.getCode());
            return;
        }

        if (command == 7) {
            MessageListReader response = (MessageListReader) request;
            List<com.qiyukf.nimlib.p.b_2> userInfos = new ArrayList<>();
            // Records are parsed only on code 200; otherwise an empty list is replied.
            if (response.getCode() == 200) {
                for (SparseValueMap record : response.records) {
                    com.qiyukf.nimlib.p.b_2 userInfo = com.qiyukf.nimlib.p.b_2.a(record);
                    userInfos.add(userInfo);
                }
            }
            // Nothing is written when no user info came back.
            if (userInfos.size() > 0) {
                FriendHelper.saveUserInfos(userInfos);
            }
            reply(response, userInfos, response.getCode());
            return;
        }

        if (command == 10) {
            LongValueReader response = (LongValueReader) request;
            if (response.isOk()) {
                UserTag tag = (UserTag) EventDispatcher.EventDispatcherHolder.find(response);
                if (tag != null) {
                    FriendHelper.applyUserInfoUpdates(null);
                    // A zero or negative timestamp leaves the cached and stored update time
                    // untouched.
                    if (response.timestamp > 0) {
                        UserInfoCache.InstanceHolder.INSTANCE.userInfoTimeTag = response.timestamp;
                        String account = AppContext.getAccount();
                        // The account is escaped before it is put into the SQL text; the timestamp
                        // is a long, so it formats as digits only.
                        String sql = String.format("UPDATE %s set updatetime='%s' where account='%s'", "uinfo", response.timestamp, AppLog.escapeSql(account));
                        DatabaseHolder.SessionDbInstance.get().database.execSQL(sql);
                    }
                }
            }
            reply(response, null, response.getCode());
            return;
        }

        if (command == 13) {
            EmptyReader response = (EmptyReader) request;
            if (response.getCode() == 200) {
                Objects.requireNonNull((ConfigTag) EventDispatcher.EventDispatcherHolder.find(response));
                throw null;
            }
            reply(response, null, response.getCode());
            return;
        }

        // Any other command type returns without sending a reply.
        if (command != 15) {
            return;
        }

        TimestampReader response = (TimestampReader) request;
        if (response.isOk()) {
            DeviceTag tag = (DeviceTag) EventDispatcher.EventDispatcherHolder.find(response);
            if (tag != null) {
                AppLog.putLong("k_donop_config_tt", response.timestamp);
                throw null;
            }
        }
        reply(response, null, response.getCode());
    }
}
