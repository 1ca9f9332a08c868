package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

/**
 * Same one-map layout as ItemListParserA, but a separate class under value 1 only.
 */
@AttrInfo(type = 7, value = "1")
public class ItemListParserB extends Request2 {

    public SparseValueMap item;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        item = JsonUtils.readMap(in);
        return null;
    }
}
