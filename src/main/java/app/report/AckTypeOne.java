/*
 * Encodes the command 12, subcommand 1 payload as a string, a zero byte and a second string, with
 * both strings given as null.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

public final class AckTypeOne extends CommandPayload {

    @Override
    public final byte getCommand() {
        return 12;
    }

    @Override
    public final byte getSubCommand() {
        return 1;
    }

    @Override
    public final PacketWriter encode() {
        final PacketWriter writer = new PacketWriter();
        // The null strings are handed to writeString unchanged, so how they appear in the packet
        // depends on PacketWriter.
        writer.writeString(null);
        writer.writeByte((byte) 0);
        writer.writeString(null);
        return writer;
    }
}
