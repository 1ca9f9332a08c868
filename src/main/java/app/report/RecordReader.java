/*
 * Parser that reads one sparse value map from the packet into the record field and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 3, value = "110")
public class RecordReader extends Request2 {
    public SparseValueMap record;

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        record = JsonUtils.readSparseValueMap(packet);
        return null;
    }
}
