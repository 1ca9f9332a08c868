/*
 * Outgoing command 7 of category 3 whose body is the values list, written by
 * JsonUtils.writeStringList when encode runs.
 */
package app.protocol.tag;

import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;
import app.report.CommandPayload;

public final class StringListPayload extends CommandPayload{
    public java.util.List<String> values;

    public StringListPayload(java.util.List<String> values) {
        super();
        // The constructor keeps the caller's list reference, so changes made to that list before
        // encode show up in the encoded body.
        this.values = values;
    }

    @Override
    public final byte getCategory() {
        return 3;
    }

    @Override
    public final byte getCommand() {
        return 7;
    }

    @Override
    public final PacketWriter encode()
    {
        PacketWriter writer = new PacketWriter();
        JsonUtils.writeStringList(writer, this.values);
        return writer;
    }
}
