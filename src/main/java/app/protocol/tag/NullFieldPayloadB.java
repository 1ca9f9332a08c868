/*
 * Same fixed body as NullFieldPayloadA, a null string followed by false, but sent as command 5 of
 * category 3.
 */
package app.protocol.tag;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

public final class NullFieldPayloadB extends CommandPayload{
    @Override
    public final byte getCategory() {
        return 3;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        writer.writeString(null);
        writer.writeBoolean(false);
        return writer;
    }

    @Override
    public final byte getCommand() {
        return 5;
    }
}
