package app.report;

import app.net.ProtoValueField;
import app.net.buffer.PacketWriter;
import app.net.marshal.Marshallable;

/**
 * Base of every outgoing request on the link. A subclass names its service and command (by any of
 * the paired names below) and writes its body; the dispatcher fills the header's sequence.
 */
public abstract class CommandPayload {
    public final ProtoValueField header = new ProtoValueField();
    // what waits for the answer (an ObservableEvent, a tag, ...); may be null
    public Object payload;
    // IPC kind / ack id carried with the request
    public int type;
    // result code when the answer is made up locally (timeouts, refusals)
    public int code;

    public byte getServiceId() {
        return getGroupId();
    }

    public byte getGroupId() {
        return getCategory();
    }

    public byte getCategory() {
        return 0;
    }

    public byte getCommandId() {
        return getCommand();
    }

    public byte getCommand() {
        return getSubCommand();
    }

    public byte getSubCommand() {
        return 0;
    }

    /** The body; null for a request without one. */
    public PacketWriter encode() {
        return buildPayload();
    }

    public PacketWriter buildPayload() {
        return null;
    }

    public final PacketWriter getData() {
        return encode();
    }

    /** The header with this request's service and command filled in. */
    public final Marshallable getMarshallable() {
        header.serviceId = getServiceId();
        header.commandId = getCommandId();
        return header;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + header;
    }
}
