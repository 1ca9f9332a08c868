package app.report;

import app.util.StringUtils;
import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 7, value = "15")
public class RevokeBatchRequest extends Request2 {

    public List<SparseValueMap> items;
    public byte flag;
    public long sequence;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        int size = JsonUtils.readCount(in);
        items = new ArrayList<>(size);
        // The loop has no body; the index becomes whatever readListItem returns, so the loop ends
        // only when that value reaches size.
        for (int i = 0; i < size; i = StringUtils.readListItem(in, items, i, 1)) {
        }

        // Stream order is sequence, then flag, the reverse of the field declarations.
        sequence = in.readLong();
        flag = in.readByte();
        return null;
    }
}
