/*
 * Decodes kind 22, code 2 as a single SparseValueMap stored in record; MessageRecordParser does
 * the same for code 1.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(kind = 22, codes = {"2"})
public class MessageRecordAltParser extends Request2 {
    public SparseValueMap record;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.record = JsonUtils.readValueMap(buf);
        return null;
    }
}
