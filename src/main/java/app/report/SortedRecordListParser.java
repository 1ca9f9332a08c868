/*
 * One class serves kind 4 with codes 4, 9 and 17: it reads a counted list of maps and sorts it in
 * ascending order by the long at tag 7.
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

@AttrInfo(kind = 4, codes = {"4", "9", "17"})
public class SortedRecordListParser extends Request2 {
    public List<SparseValueMap> records;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int count = JsonUtils.readCount(buf);
        List<SparseValueMap> recordList = new ArrayList<SparseValueMap>();
        this.records = recordList;
        // each call reads one entry into the list and returns the next index
        for (int i = 0; i < count; i = StringUtils.readListItem(buf, recordList, i, 1)) {
        }
        // The sort is stable, so records with equal tag 7 values stay in the order they were read.
        Collections.sort(this.records, ValueComparator.INSTANCE);
        return null;
    }
}
