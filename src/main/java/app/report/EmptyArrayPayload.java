/*
 * Command 0x07/0x0b payload using the same count-prefixed sparse field-list layout as the string
 * payloads, with no field ever put into it.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/** Payload that writes an empty field list (a zero count header). */
public final class EmptyArrayPayload extends CommandPayload {

    @Override
    public final byte getServiceId() {
        return 0x07;
    }

    @Override
    public final byte getCommandId() {
        return 0x0b;
    }

    @Override
    public final PacketWriter encode() {
        android.util.SparseArray<String> fields = new android.util.SparseArray<>();
        android.util.SparseArray<byte[]> raw = new android.util.SparseArray<>(1);
        PacketWriter writer = new PacketWriter();
        writer.writeVarInt(fields.size());
        for (int i = 0; i < fields.size(); i++) {
            int id = fields.keyAt(i);
            writer.writeVarInt(id);
            // An ID found in raw would be written as length-prefixed bytes instead of its string.
            // Neither array gets entries here, so the body is only the zero count.
            if (raw.indexOfKey(id) >= 0) {
                writer.writeLengthPrefixedBytes(raw.get(id));
            } else {
                writer.writeString(fields.valueAt(i));
            }
        }
        return writer;
    }
}
