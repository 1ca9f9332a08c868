package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.session.a_2;

@AttrInfo(type = 23, value = "10")
public class SingleSessionParser extends Request2 {

    public a_2 session;
    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        // The whole payload is a single map, handed unchanged to the a_2 constructor.
        SparseValueMap sparseValueMap = JsonUtils.readMap(in);
        session = new a_2(sparseValueMap);

        return null;
    }
}
