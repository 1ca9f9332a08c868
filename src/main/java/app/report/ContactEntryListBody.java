/*
 * Decodes value 31 of type 8 into a list of ListParams: a count, then that many records, each
 * mapped field by field into one entry.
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

@AttrInfo(type = 8, values = { "31" })
public class ContactEntryListBody extends Request2 {

    public List<ListParams> entries;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        this.entries = new ArrayList<>();
        int i = 0;
        while (i < count) {
            SparseValueMap sparseValueMap = JsonUtils.readRecord(packetReader);
            // Key 0 is read as a long and turned into its decimal string, so 42 becomes "42"; keys
            // 102, 100 and 101 fill the remaining constructor arguments in that order.
            ListParams entry = new ListParams(String.valueOf(sparseValueMap.getLong(0)),
                    sparseValueMap.getString(102), sparseValueMap.getInt(100), sparseValueMap.getInt(101));
            entries.add(entry);
            i++;
        }
        return null;
    }
}
