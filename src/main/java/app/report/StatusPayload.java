package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * Payload carrying a status string followed by fixed fields 1 ("0") and 2 ("").
 */
public final class StatusPayload extends CommandPayload {

    public String status;

    /**
     * Constructs a payload with the given status string.
     *
     * @param status the status string written before the field list
     */
    public StatusPayload(String status) {
        this.status = status;
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x04;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        // The status string comes first, ahead of the field count.
        writer.writeString(status);
        android.util.SparseArray<String> fields = new android.util.SparseArray<>();
        android.util.SparseArray<byte[]> raw = new android.util.SparseArray<>(1);
        // Fields 1 ("0") and 2 ("") are always added, so the count is always 2 and the keys go out
        // in order 1, then 2.
        fields.put(1, String.valueOf(0));
        fields.put(2, "");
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
