package app.net;

import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.net.marshal.Marshallable;
import app.net.util.JsonUtils;

/**
 * Packet header on the link: varint length, service, command, sequence, flags and, when flag bit
 * 2 is set, a status code. The length counts the header bytes after itself plus the body.
 */
public final class ProtoValueField implements Marshallable {
    public static final byte FLAG_COMPRESSED = 1;
    public static final byte FLAG_HAS_CODE = 2;

    public int length;
    public byte serviceId;
    public byte commandId;
    public short sequence;
    public byte flags;
    public short code;
    // what the link attached to this header (not on the wire)
    public Object payload;
    // 0 = from the server, 1 = ours
    public int direction;

    public ProtoValueField() {
    }

    public ProtoValueField(byte serviceId, byte commandId) {
        this.serviceId = serviceId;
        this.commandId = commandId;
    }

    public final boolean hasCode() {
        return (flags & FLAG_HAS_CODE) != 0;
    }

    /** Bytes this header takes after the length varint. */
    public final int headerSize() {
        return hasCode() ? 7 : 5;
    }

    public final void read(PacketReader reader) {
        length = JsonUtils.readVarInt(reader);
        serviceId = reader.readByte();
        commandId = reader.readByte();
        sequence = reader.buffer.getShort();
        flags = reader.readByte();
        if (hasCode()) {
            code = reader.buffer.getShort();
        }
    }

    @Override
    public final void marshal(PacketWriter writer) {
        writer.writeVarInt(length);
        writer.writeByte(serviceId);
        writer.writeByte(commandId);
        writer.writeShort(sequence);
        writer.writeByte(flags);
        if (hasCode()) {
            writer.writeShort(code);
        }
    }

    @Override
    public String toString() {
        return "PacketHeader [SID " + serviceId + " , CID " + commandId + " , SER " + sequence
                + " , RES " + code + " , TAG " + flags + " , LEN " + length + "]";
    }
}
