/*
 * Decodes kind 7, code 8 as a counted list of SparseValueMap items, collected in read order into
 * an ArrayList.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.ArrayList;

@AttrInfo(kind = 7, codes = {"8"})
public class ItemListParserC extends Request2 {
    public ArrayList<SparseValueMap> items;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int count = JsonUtils.readCount(buf);
        this.items = new ArrayList<SparseValueMap>();
        // Each map reads its own bytes, so entries are added in wire order; a zero count leaves
        // items empty.
        for (int i = 0; i < count; i++) {
            SparseValueMap map = new SparseValueMap();
            map.read(buf);
            this.items.add(map);
        }
        return null;
    }
}
