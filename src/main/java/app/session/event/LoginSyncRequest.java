package app.session.event;

import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.report.CommandPayload;

/**
 * After login: the time tag the client holds for each sync item (sync service 5, command 1). The
 * server answers with what changed since.
 */
public final class LoginSyncRequest extends CommandPayload {
    public SparseValueMap dataValues;

    @Override
    public byte getServiceId() {
        return 5;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    @Override
    public PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        (dataValues != null ? dataValues : new SparseValueMap()).marshal(writer);
        return writer;
    }
}
