package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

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
        ByteBuffer buf = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);

        throw null;
    }
}
