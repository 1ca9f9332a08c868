/*
 * Decodes value 28 of type 8 into a set of strings, one per record, each taken from key 1.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.HashSet;
import java.util.Set;

@AttrInfo(type = 8, values = { "28" })
public class StringSetBody extends Request2 {

    public Set<String> strings;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        // A HashSet drops duplicates, so three records with the same key-1 string yield a set of
        // size one.
        strings = new HashSet<>();
        for (int i = 0; i < count; i++) {
            SparseValueMap sparseValueMap = JsonUtils.readRecord(packetReader);
            strings.add(sparseValueMap.getString(1));
        }
        return null;
    }
}
