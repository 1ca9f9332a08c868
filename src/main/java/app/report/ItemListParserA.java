/*
 * Reads a single map into item for attribute values 2 and 101 under type 7, and returns null.
 * ItemListParserD reuses this read unchanged.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 7, value = {"2", "101"})
public class ItemListParserA extends Request2 {

    public SparseValueMap item;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        item = JsonUtils.readMap(in);
        return null;
    }
}
