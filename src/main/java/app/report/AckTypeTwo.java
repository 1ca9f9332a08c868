/*
 * Encodes the command 12, subcommand 2 payload as a null string followed by a keyed map.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import android.util.SparseArray;

public final class AckTypeTwo extends CommandPayload {

    @Override
    public final byte getCommand() {
        return 12;
    }

    @Override
    public final byte getSubCommand() {
        return 2;
    }

    @Override
    public final PacketWriter encode() {
        final PacketWriter writer = new PacketWriter();
        writer.writeString(null);

        SparseArray<byte[]> bytesMap;
        // The map is written as a varint entry count and then, for each entry, a varint key and
        // its value.
        SparseArray<String> stringMap = new SparseArray<>();
        bytesMap = new SparseArray<>(1);
        // Here stringMap holds only key 1 with value "0" and bytesMap is empty, so the output is
        // count 1, key 1, then the string "0".
        stringMap.put(1, String.valueOf(0));
        writer.writeVarInt(stringMap.size());
        // keys found in bytesMap are written as raw bytes, all others as strings
        for (int idx = 0; idx < stringMap.size(); idx++) {
            final int key = stringMap.keyAt(idx);
            writer.writeVarInt(key);
            if (bytesMap.indexOfKey(key) >= 0) {
                writer.writeLengthPrefixedBytes(bytesMap.get(key));
            } else {
                writer.writeString(stringMap.valueAt(idx));
            }
        }
        return writer;
    }
}
