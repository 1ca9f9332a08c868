/*
 * Reads one map and keeps only its key 7, as a long, in time; the rest of the map is dropped.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 7, value = "11")
public class SendReceiptRequest extends Request2 {

    public long time;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        SparseValueMap map = JsonUtils.readMap(in);
        time = map.getLong(7);
        return null;
    }
}
