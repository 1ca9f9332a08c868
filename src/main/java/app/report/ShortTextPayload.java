package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * Payload carrying a single optional text field under key 0.
 */
public final class ShortTextPayload extends CommandPayload {

    public String text;

    /**
     * Constructs a payload carrying a text value.
     *
     * @param text the text value; omitted from the field list when null
     */
    public ShortTextPayload(String text) {
        this.text = text;
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x16;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        // Keys, not insertion order, set the write order; here only key 0 can be present.
        android.util.SparseArray<String> fields = new android.util.SparseArray<>();
        android.util.SparseArray<byte[]> raw = new android.util.SparseArray<>(1);
        // A null text leaves the list empty, so the body is a single zero count.
        if (text != null) {
            fields.put(0, text);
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
