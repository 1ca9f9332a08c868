/*
 * Reads a header map, then a second map that carries type and id, then a counted list of entry
 * maps.
 */
package app.protocol.message;

import app.util.StringUtils;
import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 23, value = "1")
public class TransferParser extends Request2 {

    public SparseValueMap header;

    public int type;

    public long id;

    public List<SparseValueMap> entries;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        header = JsonUtils.readMap(in);
        SparseValueMap map = JsonUtils.readMap(in);
        // Only keys 1 and 2 of the second map are kept; the map itself is not stored.
        type = map.getInt(1);
        id = map.getLong(2);

        int size = JsonUtils.readCount(in);
        entries = new ArrayList<>(size);
        // The empty loop sets i to readListItem's return value and stops only once that value
        // reaches size.
        for (int i = 0; i < size; i = StringUtils.readListItem(in, entries, i, 1)) {
        }
        return null;
    }
}
