/*
 * Decodes kind 7, code 123 as one SparseValueMap filled by its own read. It is stored in message
 * only after the read succeeds.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 7, codes = {"123"})
public class ItemMessageParserB extends Request2 {
    public SparseValueMap message;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        SparseValueMap map = new SparseValueMap();
        map.read(buf);
        this.message = map;
        return null;
    }
}
