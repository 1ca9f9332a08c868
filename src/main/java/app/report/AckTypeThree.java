/*
 * Identifies its payload as command 12, subcommand 3, but encode returns no writer: it allocates a
 * little-endian buffer it does not use, then throws a NullPointerException.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AckTypeThree extends CommandPayload {

    @Override
    public final byte getCommand() {
        return 12;
    }

    @Override
    public final byte getSubCommand() {
        return 3;
    }

    @Override
    public final PacketWriter encode() {
        ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        throw null;
    }
}
