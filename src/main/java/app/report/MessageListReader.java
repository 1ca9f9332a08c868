/*
 * Parser that reads an element count and then fills a fresh list of sparse value maps through
 * readElement until that count is reached, returning null.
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

@AttrInfo(
        type = 3,
        value = "7"
)
public class MessageListReader extends Request2 {

    public List<SparseValueMap> items;

    public MessageListReader() {
    }

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        int count = JsonUtils.readCount(packet);
        this.items = new ArrayList();
        int i = 0;

        // The loop has no body: the index moves only by what readElement returns, so a count of
        // zero or less leaves items empty.
        for(int limit = count; i < limit; i = StringUtils.readElement(packet, this.items, i, 1)) {
            ;
        }

        return null;
    }
}
