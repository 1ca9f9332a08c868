package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * Payload carrying a single optional string field under key 0.
 */
public final class TokenPayload extends CommandPayload {

    public String token;

    /**
     * Constructs a payload carrying the given token.
     *
     * @param token the token value; omitted from the field list when null
     */
    public TokenPayload(String token) {
        this.token = token;
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x19;
    }

    @Override
    public final PacketWriter encode() {
        // Body is a varint field count, then a varint key and a string for each present field.
        PacketWriter writer = new PacketWriter();
        android.util.SparseArray<String> fields = new android.util.SparseArray<>();
        android.util.SparseArray<byte[]> raw = new android.util.SparseArray<>(1);
        // A null token leaves the list empty, so the body is a single zero count.
        if (token != null) {
            fields.put(0, token);
        }
        writer.writeVarInt(fields.size());
        for (int i = 0; i < fields.size(); i++) {
            int id = fields.keyAt(i);
            writer.writeVarInt(id);
            if (raw.indexOfKey(id) >= 0) {
                writer.writeLengthPrefixedBytes(raw.get(id));
            } else {
                writer.writeString(fields.valueAt(i));
            }
        }
        return writer;
    }
}
