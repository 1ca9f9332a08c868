/*
 * Command 0x04/0x05 payload built only from public fields that the caller sets before encode runs.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import java.util.List;

/**
 * Marshals two bytes followed by a list of IDs.
 */
public final class BroadcastListEvent extends CommandPayload {

    public byte type;
    public byte flag;
    public List<Long> ids;


    @Override
    public final byte getServiceId() {
        return 0x04;
    }

    @Override
    public final byte getCommandId() {
        return 0x05;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter w = new PacketWriter();
        w.writeByte(type);
        w.writeByte(flag);
        // The count comes before the IDs, so a reader knows how many longs follow. For example,
        // ids [5, 9] gives count 2, then 5, then 9. A null element fails on unboxing.
        w.writeVarInt(ids.size());
        for (Long id : ids) {
            w.writeLong(id);
        }
        return w;
    }
}
