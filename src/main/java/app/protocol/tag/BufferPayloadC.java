/*
 * Declares the category 3, command 10 identity of an outgoing command payload through getCategory
 * and getCommand.
 */
package app.protocol.tag;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

public final class BufferPayloadC extends CommandPayload{
    @Override
    public final byte getCategory() {
        return 3;
    }

    @Override
    public final PacketWriter encode() {
        throw null;
    }

    @Override
    public final byte getCommand() {
        return 10;
    }
}
