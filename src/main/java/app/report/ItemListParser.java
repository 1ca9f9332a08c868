/*
 * Decodes a counted list of SparseValueMap items, each filled by its own read call in wire order.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@AttrInfo(kind = 7, codes = {"25"})
public class ItemListParser extends Request2 {
    public List<SparseValueMap> items;

    // Accepts only when getType is 25 and getCode is 700; any other pair returns false.
    @Override
    public final boolean isValid() {
        return getType() == 25 && getCode() == 700;
    }

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int count = JsonUtils.readCount(buf);
        // A non-positive count leaves items empty but not null.
        this.items = new ArrayList<SparseValueMap>();
        for (int i = 0; i < count; i++) {
            SparseValueMap map = new SparseValueMap();
            map.read(buf);
            this.items.add(map);
        }
        return null;
    }
}
