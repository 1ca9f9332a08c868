package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import java.util.Map;

/** Numeric-string→long map payload. */
public final class MapPayload extends CommandPayload {

    public Map<String, Long> map;

    /**
     * Constructs a payload from a map of numeric-string keys to long values.
     *
     * @param map the map of numeric-string keys to long values
     */
    public MapPayload(Map<String, Long> map) {
        this.map = map;
    }

    @Override
    public final byte getServiceId() {
        return 0x05;
    }

    @Override
    public final byte getCommandId() {
        return 0x02;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter w = new PacketWriter();
        // The count is the map size, and entries follow in the map's iteration order.
        w.writeVarInt(map.size());
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            w.writeNumericString(entry.getKey());
            // Unboxing the value needs a non-null Long in every entry.
            w.writeLong(entry.getValue());
        }
        return w;
    }
}
