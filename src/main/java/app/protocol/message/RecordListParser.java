package app.protocol.message;

import app.util.StringUtils;
import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 23, value = "2")
public class RecordListParser extends Request2 {

    public List<SparseValueMap> records;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        int size = JsonUtils.readCount(in);
        records = new ArrayList<>(size);
        // The loop has no body; i takes readListItem's return value, so the loop ends only once
        // that reaches size.
        for (int i = 0; i < size; i = StringUtils.readListItem(in, records, i, 1)) {
        }
        return null;
    }
}
