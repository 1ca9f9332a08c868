package app.report;

import android.text.TextUtils;

import app.report.DatabaseHolder;
import app.message.MessageDbUtil;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.observer.EventBus;
import app.observer.MessageStore;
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
        // Invalid requests get a null reply and nothing else runs.
        if (!request.isValid()) {
            reply(request, null, request.getRequestId());
            return;
        }
        byte msgType = request.getType();
        switch (msgType) {
            case 15:
                LongParser req = (LongParser) request;
                long timeTag = req.value;
                // A null dispatch result throws here, before the pin row is saved or a reply sent.
                Objects.requireNonNull((BufferRequest15) EventDispatcher.EventDispatcherHolder.dispatch(req));
                // The key has null fields and zero times. Only the account and the timestamp come
                // from the request.
                MessageKey key = new MessageKey(null, null, null, 0L, 0L, null);
                String accid = AppContext.getCurrentAccount();
                // The same timestamp is passed for both time arguments.
                MsgPinOption option = new MsgPinOption(accid, null, timeTag, timeTag);
                MsgPinInfo data = new MsgPinInfo(key, option);
                List data2 = new ArrayList(1);
                data2.add(data);
                MessageDbUtil.saveMsgPins(data2);
                // The reply carries the timestamp boxed as a Long.
                reply(req, Long.valueOf(timeTag), req.getRequestId());
                return;
            case 16:
                ValueParser req2 = (ValueParser) request;
                long timeTag2 = req2.value;
                Objects.requireNonNull((BufferRequest16) EventDispatcher.EventDispatcherHolder.dispatch(req2));
                MessageKey key2 = new MessageKey(null, null, null, 0L, 0L, null);
                MessageDbUtil.updateMsgPin(key2.getUuid(), JsonUtils.toJson(key2), null, timeTag2);
                reply(req2, Long.valueOf(timeTag2), req2.getRequestId());
                return;
            case 17:
                TimeParser req3 = (TimeParser) request;
                Objects.requireNonNull((BufferRequest17) EventDispatcher.EventDispatcherHolder.dispatch(req3));
                MessageKey key3 = new MessageKey(null, null, null, 0L, 0L, null);
                MessageDbUtil.deleteMsgPin(key3.getUuid(), JsonUtils.toJson(key3));
                reply(req3, req3.time, req3.getRequestId());
                return;
            // 115-117: notifications pushed to observers
            case 18:
            case 115:
                // Types 18 and 115 share this branch. Neither sends a reply; both save the pin and
                // then post to observers.
                MessageKeyParser req4 = (MessageKeyParser) request;
                MessageKey key4 = req4.key;
                MsgPinOption option2 = req4.info;
                MsgPinInfo pin = new MsgPinInfo(key4, option2);
                List data3 = new ArrayList(1);
                data3.add(pin);
                MessageDbUtil.saveMsgPins(data3);
                String tag = MessageStore.TAG;
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeAddMsgPin", pin);
                return;
            case 19:
            case 116:
                // Types 19 and 116 share this branch and never reply.
                MessageKeyPairParser req5 = (MessageKeyPairParser) request;
                MessageKey key5 = req5.key;
                MsgPinOption option3 = req5.info;
                MsgPinInfo updatedPin = new MsgPinInfo(key5, option3);
                MessageKey key6 = updatedPin.getKey();
                MsgPinOption option4 = updatedPin.getPinOption();
                // The database update needs both key and option. The event is posted even when
                // they are missing.
                if (key6 != null && option4 != null) {
                    MessageDbUtil.updateMsgPin(key6.getUuid(), JsonUtils.toJson(key6), option4.getExt(), option4.getUpdateTime());
                }
                String tag2 = MessageStore.TAG;
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeUpdateMsgPin", updatedPin);
                return;
            case 20:
            case 117:
                // Types 20 and 117 share this branch and never reply.
                KeyInfoParser req6 = (KeyInfoParser) request;
                MessageKey key7 = req6.key;
                MsgPinOption option5 = req6.info;
                MsgPinInfo removedPin = new MsgPinInfo(key7, option5);
                MessageKey key8 = removedPin.getKey();
                // The delete needs a key. The event is posted even without one.
                if (key8 != null) {
                    MessageDbUtil.deleteMsgPin(key8.getUuid(), JsonUtils.toJson(key8));
                }
                String tag3 = MessageStore.TAG;
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeRemoveMsgPin", removedPin);
                return;
            case 21:
                app.protocol.message.SessionListParser req7 = (app.protocol.message.SessionListParser) request;
                long time = req7.id;
                boolean removeLocalPins = req7.present;
                List<MsgPinInfo> localPins = req7.list;
                // The dispatch result is checked for null only when clearAll is set.
                DeviceInfoRequest21 deviceInfoRequest21 = (DeviceInfoRequest21) EventDispatcher.EventDispatcherHolder.dispatch(req7);
                // With clearAll false nothing is written locally. The reply still carries the
                // time, the flag and the pin list.
                if (removeLocalPins) {
                    Objects.requireNonNull(deviceInfoRequest21);
                    if (!TextUtils.isEmpty(null)) {
                        String sql = String.format("DELETE FROM msg_pin WHERE session_id='%s'", new Object[]{null});
                        DatabaseHolder.SessionDbInstance.getDatabase().database.execute(sql);
                    }
                    // With clearAll set, the pins from the request are saved.
                    MessageDbUtil.saveMsgPins(localPins);
                }
                MsgPinSyncResult data4 = new MsgPinSyncResult(time, removeLocalPins, localPins);
                reply(req7, data4, req7.getRequestId());
                return;
            // Unknown types are dropped without a reply.
            default:
                return;
        }
    }
}
