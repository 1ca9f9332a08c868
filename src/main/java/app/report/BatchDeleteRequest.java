/*
 * Reads a count and then that many maps into items for attribute value 24 under type 4, and
 * returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 4, value = "24")
public class BatchDeleteRequest extends Request2 {

    public List<SparseValueMap> items;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        int size = JsonUtils.readCount(in);
        items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Each map is created empty and filled by its own read call rather than by
            // JsonUtils.readMap.
            SparseValueMap map = new SparseValueMap();
            map.read(in);
            items.add(map);
        }
        return null;
    }
}
