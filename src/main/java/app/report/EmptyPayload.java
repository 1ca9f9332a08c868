/*
 * Command 0x06/0x1a payload whose body is a new writer with nothing written to it.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

public final class EmptyPayload extends CommandPayload {
    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x1a;
    }

    @Override
    public final PacketWriter encode() {
        return new PacketWriter();
    }
}
