/*
 * Decodes kind 7, code 118 as one SparseValueMap.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 7, codes = {"118"})
public class SingleDeleteRequest extends Request2 {
    public SparseValueMap item;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        SparseValueMap map = new SparseValueMap();
        // item is assigned before the read, so a failed read leaves it holding the partly filled
        // map.
        this.item = map;
        map.read(buf);
        return null;
    }
}
