/*
 * Holds a String-to-String map and writes it as a varint count followed by key and value strings,
 * reading the same layout back into the map. allowEmpty decides whether pairs with an empty or
 * null key or value are included in both directions.
 */
package app.net.marshal;

import android.text.TextUtils;

import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public final class StringMap implements Marshallable {

    public Map<String, String> map = new HashMap<>();
    /**
     * The constructor sets this to true, so by default every pair, including empty and null ones,
     * is written and read.
     */
    public boolean allowEmpty = false;

    public StringMap() {
        allowEmpty = true;
    }

    @Override
    public void marshal(PacketWriter packetWriter) {
        // Counting in a separate pass makes the prefix equal the number of pairs written below, so
        // the map must not change between the two passes. HashMap order is unspecified, so pair
        // order on the wire can vary.
        int count = 0;
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (allowEmpty || (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))) {
                count++;
            }
        }
        packetWriter.writeVarInt(count);
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (allowEmpty || (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))) {
                // Null or empty keys and values go out as zero length and come back as empty
                // strings.
                packetWriter.writeString(key);
                packetWriter.writeString(value);
            }
        }
    }

    public void read(PacketReader packetReader) {
        int length = JsonUtils.readVarInt(packetReader);
        for (int i = 0; i < length; i++) {
            String key = packetReader.readString("utf-8");
            String value = packetReader.readString("utf-8");
            if (allowEmpty || (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))) {
                // Pairs are added to the existing map; a repeated key keeps the later value.
                map.put(key, value);
            }
        }
    }
}
