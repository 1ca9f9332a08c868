/*
 * Decodes a header map followed by a counted list of item maps. The header must be read first
 * because the count follows its bytes.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.ArrayList;

@AttrInfo(kind = 7, codes = {"19"})
public class ItemListWithHeaderParser extends Request2 {
    public SparseValueMap header;
    public ArrayList<SparseValueMap> items;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        SparseValueMap headerMap = new SparseValueMap();
        headerMap.read(buf);
        this.header = headerMap;
        int count = JsonUtils.readCount(buf);
        this.items = new ArrayList<SparseValueMap>();
        // Each item gets a fresh SparseValueMap, and a count of zero leaves items empty.
        for (int i = 0; i < count; i++) {
            SparseValueMap itemMap = new SparseValueMap();
            itemMap.read(buf);
            this.items.add(itemMap);
        }
        return null;
    }
}
