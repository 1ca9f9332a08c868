/*
 * Decodes a counted list of SparseValueMap items for kind 7, code 124. The nested MapBody instead
 * holds one map read through JsonUtils.readMap.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(kind = 7, codes = {"124"})
public class ItemListParserB extends Request2 {
    public List<SparseValueMap> items;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int count = JsonUtils.readCount(buf);
        // Each parse replaces items with a new list, and a count of zero leaves it empty.
        this.items = new ArrayList<SparseValueMap>();
        for (int i = 0; i < count; i++) {
            SparseValueMap map = new SparseValueMap();
            map.read(buf);
            this.items.add(map);
        }
        return null;
    }


    @AttrInfo(type = 7, value = "1")
    public static class MapBody extends Request2 {

        public SparseValueMap item;

        @Override
        public final PacketReader read(PacketReader in) throws Exception {
            item = JsonUtils.readMap(in);
            return null;
        }
    }
}
