/*
 * Decodes a byte type, a UTF-8 text and a long value, in that wire order, for kind 7, code 116.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 7, codes = {"116"})
public class TypedDataParser extends Request2 {
    public String text;
    public byte type;
    public long value;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.type = buf.readByte();
        this.text = buf.readString("utf-8");
        this.value = buf.readLong();
        return null;
    }
}
