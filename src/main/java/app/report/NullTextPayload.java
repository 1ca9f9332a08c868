/*
 * Command 0x06/0x0f payload with no settable fields.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * Payload whose body is a single null string.
 */
public final class NullTextPayload extends CommandPayload {

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x0f;
    }

    @Override
    public final PacketWriter encode() {
        // This relies on writeString returning a PacketWriter, so the call's result can be
        // returned directly as the body.
        return new PacketWriter().writeString(null);
    }
}
