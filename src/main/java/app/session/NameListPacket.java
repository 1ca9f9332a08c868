/*
 * Reads one list of strings from the body into names, and returns null rather than a follow-on
 * reader.
 */
package app.session;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.List;

@AttrInfo(cmd = 0x0d, versions = "1")
public class NameListPacket extends Request2 {

    public List<String> names;

    @Override
    public final PacketReader parse(PacketReader reader) throws Exception {
        names = JsonUtils.readStringList(reader);
        return null;
    }

}
