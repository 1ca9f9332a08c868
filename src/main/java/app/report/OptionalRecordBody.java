/*
 * Consumes the body for value 13 of type 8 without storing any of it.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 8, values = { "13" })
public class OptionalRecordBody extends Request2 {

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        // The record is read only for command 808 or for extended requests, and it is discarded
        // either way.
        if (getCommand() == 808 || isExtended()) {
            JsonUtils.readRecord(packetReader);
        }
        return null;
    }

    @Override
    public final boolean hasBody() {
        return true;
    }
}
