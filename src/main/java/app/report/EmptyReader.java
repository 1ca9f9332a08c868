/*
 * Parser tagged with three values that consumes nothing from the packet and always returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 3, value = {"3", "5", "13"})
public class EmptyReader extends Request2 {
    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        return null;
    }
}
