/*
 * Handles kind 7, code 22 as a body with no fields: parse reads nothing and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 7, codes = {"22"})
public class EmptyItemParserC extends Request2 {
    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        return null;
    }
}
