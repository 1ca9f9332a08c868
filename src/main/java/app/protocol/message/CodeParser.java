/*
 * Reads one int from the payload into code, which stays 0 until read runs, and then returns null.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 23, value = "9")
public class CodeParser extends Request2 {

    public int code = 0;
    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        code = in.readInt();
        return null;
    }
}
