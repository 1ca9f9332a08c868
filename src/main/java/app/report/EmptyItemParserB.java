/*
 * Handles kind 7, code 16 as an empty body: parse consumes no bytes and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 7, codes = {"16"})
public class EmptyItemParserB extends Request2 {
    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        return null;
    }
}
