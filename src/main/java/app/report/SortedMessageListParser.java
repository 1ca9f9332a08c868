/*
 * Reads a counted list of SparseValueMap entries through StringUtils.readListItem, then sorts them
 * in ascending order by the long at tag 0.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AttrInfo(kind = 4, codes = {"6"})
public class SortedMessageListParser extends Request2 {
    public List<SparseValueMap> messages;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int count = JsonUtils.readCount(buf);
        List<SparseValueMap> messageList = new ArrayList<SparseValueMap>();
        this.messages = messageList;
        // each call reads one entry into the list and returns the next index
        for (int i = 0; i < count; i = StringUtils.readListItem(buf, messageList, i, 1)) {
        }
        // Collections.sort is stable, so entries with equal tag 0 values keep their wire order;
        // sorting after the loop sees the full list.
        Collections.sort(this.messages, TimestampAscComparator.INSTANCE);
        return null;
    }
}
