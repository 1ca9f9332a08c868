/*
 * Decodes kind 4, code 21 as a counted list of SparseValueMap entries, with
 * StringUtils.readListItem reading each entry into recents.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@AttrInfo(kind = 4, codes = {"21"})
public class RecentListParser extends Request2 {
    public List<SparseValueMap> recents;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int count = JsonUtils.readCount(buf);
        List<SparseValueMap> recentList = new ArrayList<SparseValueMap>();
        // The field is assigned before the list is filled, so it holds the same list readListItem
        // appends to; a count of zero leaves it empty.
        this.recents = recentList;
        // each call reads one entry into the list and returns the next index
        for (int i = 0; i < count; i = StringUtils.readListItem(buf, recentList, i, 1)) {
        }
        return null;
    }
}
