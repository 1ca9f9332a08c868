/*
 * Decodes kind 7, code 23 as a single long timestamp; ItemHeaderParser inherits this final parse
 * unchanged.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 7, codes = {"23"})
public class ItemTimestampParser extends Request2 {
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.timestamp = buf.readLong();
        return null;
    }
}
