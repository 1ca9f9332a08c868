package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/** Payload whose encoding is not implemented; encode() always throws a NullPointerException. */
public final class LittleEndianPayload extends CommandPayload {

    @Override
    public final byte getServiceId() {
        // Service 0x07 with command 0x0d, the same service used by the P2P history query.
        return 0x07;
    }

    @Override
    public final byte getCommandId() {
        return 0x0d;
    }

    @Override
    public final PacketWriter encode() {

        throw null;
    }
}
