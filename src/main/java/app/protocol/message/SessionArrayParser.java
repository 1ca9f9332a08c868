/*
 * Reads a long id and then a counted run of maps. Each map becomes a CollectInfoImpl, added to
 * list in stream order.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.session.CollectInfoImpl;
import java.util.ArrayList;

@AttrInfo(type = 23, value = "11")
public class SessionArrayParser extends Request2 {

    public long id;

    public ArrayList<CollectInfoImpl> list;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        // A null reader gives an empty list and leaves id unchanged, so list is never left null by
        // this path.
        if (in == null) {

            list = new ArrayList<>(0);
            return null;
        }
        id = in.readLong();

        // The count comes after id and sets how many maps follow. For example, a count of 2 reads
        // two maps.
        int count = JsonUtils.readCount(in);
        list = new ArrayList<>(count);
        for(int i = 0; i < count;i++) {
            SparseValueMap map = JsonUtils.readMap(in);
            CollectInfoImpl session = new CollectInfoImpl(map);
            list.add(session);
        }


        return null;
    }
}
