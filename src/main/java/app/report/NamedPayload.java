/*
 * Command 0x06/0x18 payload that encodes name as an optional string field with ID 1 inside a
 * count-prefixed field list.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

public final class NamedPayload extends CommandPayload {
    public String name;

    public NamedPayload(String name) {
        this.name = name;
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x18;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        android.util.SparseArray<String> fields = new android.util.SparseArray<>();
        android.util.SparseArray<byte[]> raw = new android.util.SparseArray<>(1);
        // A null name leaves fields empty, so the output is just a count of 0. Otherwise it is
        // count 1, ID 1, then the name string.
        if (name != null) fields.put(1, name);
        writer.writeVarInt(fields.size());
        for (int i = 0; i < fields.size(); i++) {
            int fieldId = fields.keyAt(i);
            writer.writeVarInt(fieldId);
            // Nothing is put into raw in this method, so each field takes the writeString branch.
            if (raw.indexOfKey(fieldId) >= 0) {
                writer.writeLengthPrefixedBytes(raw.get(fieldId));
            } else {
                writer.writeString(fields.valueAt(i));
            }
        }
        return writer;
    }
}
