/*
 * Decodes value 29 of type 8 into ListParams entries with the same layout as value 31: a count
 * followed by that many records.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.session.model.ListParams;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 8, values = { "29" })
public class EntryListBody extends Request2 {

    public List<ListParams> entries;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        entries = new ArrayList<>();
        int i = 0;
        while (i < count) {
            SparseValueMap sparseValueMap = JsonUtils.readRecord(packetReader);
            // Each entry takes key 0 as the decimal string of its long, then keys 102, 100 and
            // 101; a count of zero leaves an empty list.
            ListParams entry = new ListParams(String.valueOf(sparseValueMap.getLong(0)), sparseValueMap.getString(102), sparseValueMap.getInt(100), sparseValueMap.getInt(101));
            entries.add(entry);
            i++;
        }
        return null;
    }
}
