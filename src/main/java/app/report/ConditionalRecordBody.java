/*
 * Decodes values 1 and 101 of type 8: a record, plus a string list for value 1 only, read only
 * when the request is extended or its command is 810.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.List;

@AttrInfo(type = 8, values = { "1", "101" })
public class ConditionalRecordBody extends Request2 {

    public SparseValueMap record;
    public List<String> names;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        // In any other case nothing is consumed and both fields are left as they were, though
        // hasBody still reports true.
        if (isExtended() || getCommand() == 810) {
            record = JsonUtils.readRecord(packetReader);
            if (getType() == 1) {
                names = JsonUtils.readStringList(packetReader);
            }
        }
        return null;
    }

    @Override
    public final boolean hasBody() {
        return true;
    }
}
