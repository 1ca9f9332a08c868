package app.report;

import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.report.CommandPayload;

/**
 * Payload carrying a numeric type (key 1) and two string fields (keys 2 and 3).
 */
public final class TripleFieldPayload extends CommandPayload {

    public SparseValueMap values;

    /**
     * Constructs a payload with a type code and two strings.
     *
     * @param type   the numeric type value
     * @param extra  the string written to key 2
     * @param token  the string written to key 3
     */
    public TripleFieldPayload(int type, String extra, String token) {
        // Keys marshal as 1, 2 and 3. The type is stored as an int, and the two strings follow it.
        this.values = new SparseValueMap();
        this.values.putInt(1, type);
        this.values.putString(2, extra);
        this.values.putString(3, token);
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x11;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        // Encode only marshals the map, so later changes to values show up in the body.
        values.marshal(writer);
        return writer;
    }
}
