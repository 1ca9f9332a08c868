/*
 * Base type for response handlers, with a nested handler for answers of the user-info service that
 * switches on the request type. Commands 3 and 5 reset blacklist and mute state on code 200.
 * Command 7 builds and saves user infos and returns them in the reply, and command 10 stores a new
 * user-info time tag in memory and in the database. On their success paths, commands 13 and 15
 * reach throw null. The other handled commands reply with the response code, and unknown commands
 * get no reply.
 */
package app.report;

import com.qiyukf.nimlib.userinfo.NimUserInfoImpl;
import app.report.Request2;
import app.net.marshal.SparseValueMap;
import app.report.BaseHandler;
import app.report.EmptyReader;
import app.report.LongValueReader;
import app.report.MessageListReader;
import app.report.TimestampReader;
import app.protocol.tag.BufferPayloadA;
import app.protocol.tag.BufferPayloadB;
import app.protocol.tag.NullFieldPayloadA;
import app.protocol.tag.NullFieldPayloadB;
import app.protocol.tag.BufferPayloadC;
import app.friend2.FriendHelper;
import app.message.UserInfoCache;
import app.log.upload.AppLog;
import app.report.AppContext;
import app.report.DatabaseHolder;
import app.report.EventDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ResponseHandler {
    public abstract void handle(Request2 request);


    /**
     * Answers of the user-info service (friend, mute, user info, config, device).
     */
    public static final class UserInfoServiceHandler extends BaseHandler {

        @Override
        public final void handle(Request2 request) {
            byte command = request.getType();
            // Each command expects its own reader class, and the cast fails with
            // ClassCastException if the request is a different type.
            if (command == 3) {
                EmptyReader response = (EmptyReader) request;
                if (response.getCode() == 200) {
                    // The found payload is only checked for null: if none is found, requireNonNull
                    // throws and the reply below is skipped.
                    Objects.requireNonNull((NullFieldPayloadA) EventDispatcher.EventDispatcherHolder.find(response));
                    FriendHelper.setBlacklist(null, false);
                }
                reply(response, null, response.getCode());
                return;
            }

            if (command == 5) {
                EmptyReader response = (EmptyReader) request;
                if (response.getCode() == 200) {
                    Objects.requireNonNull((NullFieldPayloadB) EventDispatcher.EventDispatcherHolder.find(response));
                    FriendHelper.setMute(null, false);
                }
                reply(response, null, response.getCode());
                return;
            }

            if (command == 7) {
                MessageListReader response = (MessageListReader) request;
                List<NimUserInfoImpl> userInfos = new ArrayList<>();
                // Non-200 answers reply with an empty list, not null.
                if (response.getCode() == 200) {
                    for (SparseValueMap record : response.items) {
                        NimUserInfoImpl userInfo = NimUserInfoImpl.fromReader(record);
                        userInfos.add(userInfo);
                    }
                }
                if (userInfos.size() > 0) {
                    FriendHelper.saveUserInfos(userInfos);
                }
                // The reply carries the saved user infos as its result.
                reply(response, userInfos, response.getCode());
                return;
            }

            if (command == 10) {
                LongValueReader response = (LongValueReader) request;
                // applyUserInfoUpdates needs the response to be ok and a payload to be found. The
                // time tag and the database row also need a positive value, so a value of 0
                // applies the update but keeps the stored tag.
                if (response.isOk()) {
                    BufferPayloadC tag = (BufferPayloadC) EventDispatcher.EventDispatcherHolder.find(response);
                    if (tag != null) {
                        FriendHelper.applyUserInfoUpdates(null);
                        if (response.value > 0) {
                            UserInfoCache.InstanceHolder.INSTANCE.userInfoTimeTag = response.value;
                            String account = AppContext.getAccount();
                            // The account is passed through AppLog.escapeSql before being quoted,
                            // and the numeric time tag is formatted with %s.
                            String sql = String.format("UPDATE %s set updatetime='%s' where account='%s'", "uinfo", response.value, AppLog.escapeSql(account));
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
                    Objects.requireNonNull((BufferPayloadA) EventDispatcher.EventDispatcherHolder.find(response));
                    // throw null raises NullPointerException, so a 200 answer never reaches the
                    // reply; only non-200 answers are replied to.
                    throw null;
                }
                reply(response, null, response.getCode());
                return;
            }

            // Any command other than 3, 5, 7, 10, 13 and 15 returns without a reply.
            if (command != 15) {
                return;
            }

            TimestampReader response = (TimestampReader) request;
            if (response.isOk()) {
                BufferPayloadB tag = (BufferPayloadB) EventDispatcher.EventDispatcherHolder.find(response);
                if (tag != null) {
                    // The config time tag is saved before the throw, so it stays saved even though
                    // no reply follows.
                    AppLog.putLong("k_donop_config_tt", response.value);
                    throw null;
                }
            }
            reply(response, null, response.getCode());
        }
    }
}
