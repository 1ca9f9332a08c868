/*
 * Reads a one-byte type, then a counted list of value maps, turning each map into an online client
 * record. It returns null, whereas the embedded packet returns a reader for further decoding.
 */
package app.session;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.auth.OnlineClientInfo;

import java.util.ArrayList;

/**
 * 成员列表
 */
@AttrInfo(cmd = 0x02, versions = "7")
public class MemberListPacket extends Request2 {

    public byte type;
    public ArrayList<OnlineClientInfo> members;

    @Override
    public final PacketReader parse(PacketReader reader) throws Exception {
        type = reader.readByte();
        int size = JsonUtils.readSize(reader);
        // A new list replaces the old one on each parse; a size of zero leaves it empty rather
        // than null.
        ArrayList<OnlineClientInfo> members = this.members = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SparseValueMap values = JsonUtils.readValueMap(reader);
            OnlineClientInfo member = OnlineClientInfo.parse(values);
            members.add(member);
        }
        return null;
    }

}
