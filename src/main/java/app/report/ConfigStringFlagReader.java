/*
 * Parser that reads a UTF-8 string and then a boolean from the packet into text and flag, in that
 * order, and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(
        type = 3,
        value = "105"
)
public class ConfigStringFlagReader extends Request2 {

    public String text;

    public boolean flag;

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        this.text = packet.readString("utf-8");
        this.flag = packet.readBoolean();
        return null;
    }
}
