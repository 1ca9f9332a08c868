package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.session.CollectInfoImpl;

@AttrInfo(type = 23, value = "10")
public class SingleSessionParser extends Request2 {

    public CollectInfoImpl session;
    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        // The whole payload is a single map, handed unchanged to the CollectInfoImpl constructor.
        SparseValueMap sparseValueMap = JsonUtils.readMap(in);
        session = new CollectInfoImpl(sparseValueMap);

        return null;
    }
}
