/*
 * Decodes value 33 of type 8 into a StringMap.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.StringMap;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 8, values = { "33" })
public class RecordBody extends Request2 {

    public StringMap map;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        StringMap map = new StringMap();
        // The field is set before decoding, so it holds the partly filled map if reading throws.
        this.map = map;
        map.read(packetReader);
        return null;
    }
}
