/*
 * Acknowledges notify packets. It drops packets with sequence 0 and packets whose field is outside
 * the set that ResponseFactory gives for this mode. For the rest it builds an ack event carrying
 * the sequence and value, then dispatches it on the local session or sends it through the event
 * dispatcher.
 */
package app.session;

import app.report.Request2;
import app.session.EmbeddedPacket;
import app.net.ProtoValueField;
import app.report.BroadcastAckEvent;
import app.report.ResponseFactory;
import app.report.ResponseHandler;
import app.report.EventDispatcher;
import app.session.Session;

public final class MsgNotifyHandler extends ResponseHandler {
    public final boolean isLocal;

    public MsgNotifyHandler(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override public final void handle(Request2 request) {
        EmbeddedPacket packet = (EmbeddedPacket) request;
        ProtoValueField field = packet.value;

        if (packet.seq == 0) return;

        if (!ResponseFactory.create(isLocal).contains(field)) return;

        BroadcastAckEvent event = null;
        long timestamp = packet.seq;

        // type 7 / id 101 is never acknowledged
        if (timestamp > 0 && (field.serviceId != 7 || field.commandId != 101)) {
            event = new BroadcastAckEvent();
            event.messageId = timestamp;
            event.value = packet.value;
        }

        if (event != null) {
            if (isLocal) {
                Session.instance.dispatch(event);
            } else {
                int code = packet.getCode();
                // A non-positive packet code leaves the event's code unset.
                if (code > 0) event.code = code;
                EventDispatcher.instance.send(event, null);
            }
        }
    }
}
