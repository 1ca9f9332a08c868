package app.report;

import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.report.CommandPayload;

/**
 * Payload that sends a token under key 1 plus an optional timestamp under key 3.
 */
public final class TimedRequestPayload extends CommandPayload {

    public SparseValueMap values;
    public String token;

    /**
     * Constructs a payload carrying the token and timestamp.
     *
     * @param token    the token value
     * @param lastSeen the timestamp; only written when greater than 0
     */
    public TimedRequestPayload(String token, long lastSeen) {
        // Each instance owns a fresh map, so encode writes only what this constructor put in.
        this.values = new SparseValueMap();
        this.values.putString(1, token);
        // A timestamp of zero or less leaves key 3 out entirely.
        if (lastSeen > 0) {
            this.values.putLong(3, lastSeen);
        }
        this.token = token;
    }

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x12;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        // The body is just the marshalled map.
        values.marshal(writer);
        return writer;
    }
}
