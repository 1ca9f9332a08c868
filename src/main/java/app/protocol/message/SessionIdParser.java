package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.session.StickTopSessionInfoImpl;

@AttrInfo(type = 23, value = "113")
public class SessionIdParser extends Request2 {

    public long id;

    public StickTopSessionInfoImpl session;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        // A long id precedes the map, so it must be read first; the map is then passed whole to
        // StickTopSessionInfoImpl.
        id = in.readLong();
        SparseValueMap map = JsonUtils.readMap(in);
        session = new StickTopSessionInfoImpl(map);

        return null;
    }
}
