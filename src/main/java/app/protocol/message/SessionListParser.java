/*
 * Reads a long id and then a boolean flag. When the flag is set, a counted run of maps follows,
 * and each map is turned into a MsgPinInfo.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.session.MsgPinInfo;
import java.util.ArrayList;

@AttrInfo(type = 23, value = "21")
public class SessionListParser extends Request2 {

    public boolean present;
    public long id;
    public ArrayList<MsgPinInfo> list;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        // id comes before the flag on the wire, so these two reads must stay in this order.
        id = in.readLong();
        present = in.readBoolean();

        // When the flag is false, no count is read and list is set to an empty list rather than
        // left null.
        if (!present) {
            list = new ArrayList<>(0);
            return null;
        }

        int count = JsonUtils.readCount(in);
        list = new ArrayList<>(count);
        for (int i = 0 ;i < count;i++) {
            SparseValueMap valueMap = JsonUtils.readMap(in);
            // Each row is built through the static factory MsgPinInfo.fromMap.
            MsgPinInfo set = MsgPinInfo.fromMap(valueMap);
            list.add(set);
        }

        return null;
    }
}
