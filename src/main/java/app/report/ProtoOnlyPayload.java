/*
 * Command 0x06/0x05 payload that hands a fresh writer to the caller-set values map, which writes
 * its own entries.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.report.CommandPayload;

/** Payload whose body is only the marshalled value map. */
public final class ProtoOnlyPayload extends CommandPayload {

    public SparseValueMap values;

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x05;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        // values must be assigned before encode, or this throws NullPointerException.
        values.marshal(writer);
        return writer;
    }
}
