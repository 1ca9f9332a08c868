/*
 * Decodes kind 7, code 17 as a single SparseValueMap, read by JsonUtils.readValueMap into message;
 * parse returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(kind = 7, codes = {"17"})
public class ItemMessageParser extends Request2 {
    public SparseValueMap message;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.message = JsonUtils.readValueMap(buf);
        return null;
    }
}
