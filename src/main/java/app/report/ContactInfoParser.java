/*
 * Decodes a contact record tagged kind 2, code 5 into the code, level, nickname and flag fields.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(kind = 2, codes = {"5"})
public class ContactInfoParser extends Request2 {
    public int code;
    public int flag;
    public int level;
    public String nickname;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        // The wire order is code, level, nickname, flag, which differs from the field order;
        // swapping these reads misaligns every later value.
        this.code = buf.readInt();
        this.level = buf.readInt();
        this.nickname = buf.readString("utf-8");
        this.flag = buf.readInt();
        return null;
    }
}
