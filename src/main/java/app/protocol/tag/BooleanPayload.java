/*
 * Outgoing command 2 of category 3, whose body is the flag as a boolean followed by an int.
 */
package app.protocol.tag;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

public final class BooleanPayload extends CommandPayload{
    public boolean flag;

    public BooleanPayload(boolean flag) {
        super();
        this.flag = flag;
    }

    @Override
    public final byte getCategory() {
        return 3;
    }

    @Override
    public final byte getCommand() {
        return 2;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        writer.writeBoolean(this.flag);
        // The zero int is written after the flag on every encode, whatever the flag's value.
        writer.writeInt(0);
        return writer;
    }
}
