/*
 * Handles pin responses and pushed pin notifications by switching on the request's type byte.
 * Types 15 to 17 answer the caller's add, update or delete after dispatching the request: each
 * writes msg_pin rows through MessageDbUtil and replies with a time value. Types 18 to 20 and 115
 * to 117 build a MsgPinInfo from the parsed key and option, apply it to the local store and post
 * it on EventBus, without replying. Type 21 replies with a MsgPinSyncResult, and any other type is
 * dropped without a reply.
 */
package app.report;

import android.text.TextUtils;

import app.report.DatabaseHolder;
import app.message.MessageDbUtil;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.observer.EventBus;
import app.protocol.message.MessageKeyParser;
import app.protocol.message.LongParser;
import app.protocol.message.TimeParser;
import app.protocol.message.KeyInfoParser;
import app.protocol.message.MessageKeyPairParser;
import app.protocol.message.ValueParser;
import app.report.BufferRequest16;
import app.report.BufferRequest15;
import app.report.BufferRequest17;
import app.report.DeviceInfoRequest21;
import app.report.AppContext;
import app.report.EventDispatcher;
import app.request.event.AttachmentEvent;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.MsgPinOption;
import com.qiyukf.nimlib.session.MsgPinInfo;
import com.qiyukf.nimlib.session.MsgPinSyncResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PinMessageHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        // Returning here means the casts in the switch only ever see valid requests.
        if (!request.isValid()) {
            reply(request, null, request.getRequestId());
            return;
        }
        // The type byte alone decides which parser class the request is cast to, so a request
        // whose class does not match its type throws ClassCastException.
        byte msgType = request.getType();
        switch (msgType) {
            case 15:
                LongParser req = (LongParser) request;
                long timeTag = req.value;
                // A null dispatch result throws here, before anything is saved or replied.
                Objects.requireNonNull((BufferRequest15) EventDispatcher.EventDispatcherHolder.dispatch(req));
                MessageKey key = new MessageKey(null, null, null, 0L, 0L, null);
                String accid = AppContext.getCurrentAccount();
                // The current account is the owner, and timeTag is passed as both time arguments;
                // for example, a timeTag of 1000 passes 1000 twice.
                MsgPinOption option = new MsgPinOption(accid, null, timeTag, timeTag);
                MsgPinInfo data = new MsgPinInfo(key, option);
                List pins = new ArrayList(1);
                pins.add(data);
                MessageDbUtil.saveMsgPins(pins);
                // The reply payload is the boxed time tag, not the saved pin.
                reply(req, Long.valueOf(timeTag), req.getRequestId());
                return;
            case 16:
                ValueParser updateRequest = (ValueParser) request;
                long updateTimeTag = updateRequest.value;
                Objects.requireNonNull((BufferRequest16) EventDispatcher.EventDispatcherHolder.dispatch(updateRequest));
                MessageKey updateKey = new MessageKey(null, null, null, 0L, 0L, null);
                // The update passes null as ext and the request's time tag as the update time.
                MessageDbUtil.updateMsgPin(updateKey.getUuid(), JsonUtils.toJson(updateKey), null, updateTimeTag);
                reply(updateRequest, Long.valueOf(updateTimeTag), updateRequest.getRequestId());
                return;
            case 17:
                TimeParser deleteRequest = (TimeParser) request;
                Objects.requireNonNull((BufferRequest17) EventDispatcher.EventDispatcherHolder.dispatch(deleteRequest));
                MessageKey deleteKey = new MessageKey(null, null, null, 0L, 0L, null);
                MessageDbUtil.deleteMsgPin(deleteKey.getUuid(), JsonUtils.toJson(deleteKey));
                // The reply carries the time parsed from the request.
                reply(deleteRequest, deleteRequest.time, deleteRequest.getRequestId());
                return;
            // 115-117: notifications pushed to observers
            case 18:
            case 115:
                // The key and option are stored first, and then the same MsgPinInfo object is
                // handed to observers.
                MessageKeyParser addNotify = (MessageKeyParser) request;
                MessageKey addedKey = addNotify.key;
                MsgPinOption addedOption = addNotify.info;
                MsgPinInfo pin = new MsgPinInfo(addedKey, addedOption);
                List addedPins = new ArrayList(1);
                addedPins.add(pin);
                MessageDbUtil.saveMsgPins(addedPins);
                // The topic is the event class's simple name plus a suffix, giving
                // "AttachmentEvent/observeAddMsgPin".
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeAddMsgPin", pin);
                return;
            case 19:
            case 116:
                MessageKeyPairParser updateNotify = (MessageKeyPairParser) request;
                MessageKey updatedKey = updateNotify.key;
                MsgPinOption updatedOption = updateNotify.info;
                MsgPinInfo updatedPin = new MsgPinInfo(updatedKey, updatedOption);
                MessageKey updatedPinKey = updatedPin.getKey();
                MsgPinOption updatedPinOption = updatedPin.getPinOption();
                // The local update needs both a key and an option, but the observer event below is
                // posted even when the update is skipped.
                if (updatedPinKey != null && updatedPinOption != null) {
                    // The session id passed to updateMsgPin is derived from the key by
                    // JsonUtils.toSessionId.
                    MessageDbUtil.updateMsgPin(updatedPinKey.getUuid(), JsonUtils.toSessionId(updatedPinKey), updatedPinOption.getExt(), updatedPinOption.getUpdateTime());
                }
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeUpdateMsgPin", updatedPin);
                return;
            case 20:
            case 117:
                KeyInfoParser removeNotify = (KeyInfoParser) request;
                MessageKey removedKey = removeNotify.key;
                MsgPinOption removedOption = removeNotify.info;
                MsgPinInfo removedPin = new MsgPinInfo(removedKey, removedOption);
                MessageKey removedPinKey = removedPin.getKey();
                // With a null key the local delete is skipped, yet observers are still told about
                // the removal.
                if (removedPinKey != null) {
                    MessageDbUtil.deleteMsgPin(removedPinKey.getUuid(), JsonUtils.toSessionId(removedPinKey));
                }
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeRemoveMsgPin", removedPin);
                return;
            case 21:
                app.protocol.message.SessionListParser syncRequest = (app.protocol.message.SessionListParser) request;
                // The parser's id field holds the sync time, and its present flag decides whether
                // local pins are replaced.
                long time = syncRequest.id;
                boolean removeLocalPins = syncRequest.present;
                List<MsgPinInfo> localPins = syncRequest.list;
                // The dispatch result is checked for null only when removeLocalPins is set.
                DeviceInfoRequest21 deviceInfoRequest21 = (DeviceInfoRequest21) EventDispatcher.EventDispatcherHolder.dispatch(syncRequest);
                // With removeLocalPins false nothing is written locally. The reply still carries
                // the time, the flag and the pin list.
                if (removeLocalPins) {
                    Objects.requireNonNull(deviceInfoRequest21);
                    if (!TextUtils.isEmpty(null)) {
                        String sql = String.format("DELETE FROM msg_pin WHERE session_id='%s'", new Object[]{null});
                        DatabaseHolder.SessionDbInstance.getDatabase().database.execute(sql);
                    }
                    // With removeLocalPins set, the pins from the request are saved.
                    MessageDbUtil.saveMsgPins(localPins);
                }
                MsgPinSyncResult syncResult = new MsgPinSyncResult(time, removeLocalPins, localPins);
                reply(syncRequest, syncResult, syncRequest.getRequestId());
                return;
            // Unknown types are dropped without a reply.
            default:
                return;
        }
    }
}
