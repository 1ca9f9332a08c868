/*
 * Handles kind 3, code 1 as an empty body: parse reads nothing and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 3, codes = {"1"})
public class NullBodyParser extends Request2 {
    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        return null;
    }
}
