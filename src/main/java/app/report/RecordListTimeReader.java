/*
 * Parser for a counted list of sparse value maps followed by a long timestamp; parse returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 3, value = "8")
public class RecordListTimeReader extends Request2 {

    public List<SparseValueMap> items;
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        int count = JsonUtils.readCount(packet);
        items = new ArrayList<>();

        // The index advances only by readElement's return value; with a count of zero or less, no
        // element is read.
        for (int i = 0; i < count; i = StringUtils.readElement(packet, items, i, 1)) {
            // empty
        }

        timestamp = packet.readLong();
        return null;
    }

}
