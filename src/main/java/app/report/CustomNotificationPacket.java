package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;

/**
 * Service 7, command 26: a custom notification the server pushes (session type, session id, sender,
 * content), read as one value map like the client's own custom notification request writes it.
 */
@AttrInfo(kind = 7, codes = {"26"})
public class CustomNotificationPacket extends Request2 {
    public SparseValueMap values;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.values = JsonUtils.readValueMap(buf);
        return null;
    }
}
