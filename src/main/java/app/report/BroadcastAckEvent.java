/*
 * Command 0x04/0x03 payload whose body is messageId as a long, followed by whatever value writes
 * for itself into the same writer.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;
import app.net.ProtoValueField;

public final class BroadcastAckEvent extends CommandPayload {

    public long messageId;
    public ProtoValueField value;

    @Override
    public final byte getServiceId() {
        return 0x04;
    }

    @Override
    public final byte getCommandId() {
        return 0x03;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter w = new PacketWriter();
        w.writeLong(messageId);
        // value must be set before encode, or this throws NullPointerException.
        value.marshal(w);
        return w;
    }
}
