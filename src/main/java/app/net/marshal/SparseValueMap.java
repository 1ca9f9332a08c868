/*
 * Holds integer-keyed values as text, with optional raw bytes that replace the text of the same
 * key when marshalled. marshal writes a varint count and then key and value pairs, and read
 * decodes that layout back, always into stringValues as UTF-8 text. Numeric getters and setters
 * convert through decimal strings.
 */
package app.net.marshal;

import android.util.SparseArray;

import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;

public final class SparseValueMap implements Marshallable {

    /**
     * 存储String格式的数据
     */
    public SparseArray<String> stringValues = new SparseArray<>();
    /**
     * 存储Byte格式的数据
     */
    public SparseArray<byte[]> bytesValues = new SparseArray<>(1);

    @Override
    public void marshal(PacketWriter packetWriter) {
        // The count is the number of string keys, so a bytes override is sent only if a string
        // entry has the same key.
        packetWriter.writeVarInt(this.stringValues.size());
        for (int i = 0; i < this.stringValues.size(); i++) {
            // SparseArray keeps keys sorted, so pairs go out in ascending key order.
            int key = this.stringValues.keyAt(i);
            packetWriter.writeVarInt(key);
            if (this.bytesValues.indexOfKey(key) >= 0) {
                // Uses the same length-prefixed framing as writeString, so the reader decodes
                // these bytes as a string.
                packetWriter.writeLengthPrefixedBytes(this.bytesValues.get(key));
            } else {
                packetWriter.writeString(this.stringValues.valueAt(i));
            }
        }
    }

    public int getKeyAt(int i) {
        // i is a sorted position, not a key.
        return this.stringValues.keyAt(i);
    }

    public void putInt(int key, int value) {
        this.stringValues.put(key, String.valueOf(value));
    }

    public void putLong(int key, long value) {
        this.stringValues.put(key, String.valueOf(value));
    }

    public void putString(int key, String value) {
        // A null value is skipped, so any existing value for the key stays.
        if (value != null) {
            this.stringValues.put(key, value);
        }
    }

    public void read(PacketReader packetReader) {
        int length = JsonUtils.readVarInt(packetReader);
        for (int i = 0; i < length; i++) {
            // Entries are added to those already present; a repeated key keeps the later value.
            putString(JsonUtils.readVarInt(packetReader), packetReader.readString("utf-8"));
        }
    }

    public String valueAt(int i) {
        return this.stringValues.valueAt(i);
    }


    public String getString(int key) {
        return this.stringValues.get(key);
    }

    public int getInt(int key) {
        String value = this.stringValues.get(key);
        // Missing, empty and unparsable values all give 0, so "12x" reads as 0 and only contains
        // tells 0 apart from an absent key.
        if (value == null || value.equals("")) {
            return 0;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public long getLong(int key) {
        long valueLong = 0L;
        String value = this.stringValues.get(key);
        if (value != null && !value.equals("")) {
            try {
                // A value beyond int range such as "3000000000" parses here, while getInt would
                // return 0 for it.
                valueLong = Long.parseLong(value);
            } catch (Exception e) {
                return valueLong;
            }
        }
        return valueLong;
    }

    public boolean contains(int key) {
        // Checks only stringValues; a key held only in bytesValues gives false.
        return this.stringValues.indexOfKey(key) >= 0;
    }

    public String toString() {
        return stringValues.toString();
    }
}
