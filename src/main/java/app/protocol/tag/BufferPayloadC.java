package app.protocol.tag;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Category 3, command 10.
 */
public final class BufferPayloadC extends CommandPayload{
    @Override
    public final byte getCategory() {
        return 3;
    }

    @Override
    public final PacketWriter encode() {
        ByteBuffer buffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        throw null;
    }

    @Override
    public final byte getCommand() {
        return 10;
    }
}
