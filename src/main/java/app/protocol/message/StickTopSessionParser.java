/*
 * Builds session from a single map read from the payload, and read returns null.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.session.StickTopSessionInfoImpl;

/**
 * Four values share this layout, one map passed whole to StickTopSessionInfoImpl.
 */
@AttrInfo(type = 23, value = {"12", "112", "14", "114"})
public class StickTopSessionParser extends Request2 {

    public StickTopSessionInfoImpl session;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {

        // Nothing comes before the map here, unlike the 113 layout, which reads a long id first.
        SparseValueMap map = JsonUtils.readMap(in);
        session = new StickTopSessionInfoImpl(map);
        return null;
    }
}
