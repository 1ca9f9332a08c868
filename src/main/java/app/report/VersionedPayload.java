package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * Payload carrying an optional version (key 7) and an optional name (key 8),
 * preceded by a fixed int header.
 */
public final class VersionedPayload extends CommandPayload {

    public String name;
    public long version;

    /**
     * Constructs a payload carrying a name string and a version.
     *
     * @param name the name; omitted when null
     * @param version the version number, written to field 7 when greater than 0
     */
    public VersionedPayload(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x01;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        android.util.SparseArray<String> fields = new android.util.SparseArray<>();
        android.util.SparseArray<byte[]> raw = new android.util.SparseArray<>(1);
        // A version of zero or less leaves key 7 out. Otherwise it is sent as decimal text, e.g.
        // 42 becomes "42".
        if (version > 0) {
            fields.put(7, String.valueOf(version));
        }
        if (name != null) {
            fields.put(8, name);
        }
        // The fixed int 0x1e always comes before the field count.
        writer.writeInt(0x1e);
        writer.writeVarInt(fields.size());
        // SparseArray iterates by ascending key, so key 7 is always written before key 8.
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
