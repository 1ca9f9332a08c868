/*
 * Reads two maps in order for attribute values 20 and 117. The first map is wrapped in a
 * MessageKey and the second in a MsgPinOption, and then read returns null.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.MsgPinOption;

@AttrInfo(type = 23, value = {"20", "117"})
public class KeyInfoParser extends Request2 {

    public MessageKey key;

    public MsgPinOption info;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        key = new MessageKey(JsonUtils.readMap(in));
        info = new MsgPinOption(JsonUtils.readMap(in));

        return null;
    }
}
