/*
 * Decodes a sync reply. A first value map supplies the session id. Two optional sections may
 * follow, each read only while bytes remain: a counted member list, then a map carrying platform
 * and status.
 */
package app.session;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.session.SessionInfo;

import com.qiyukf.nimlib.auth.OnlineClientInfo;

import java.util.ArrayList;

/**
 * 同步响应
 */
@AttrInfo(cmd = 0x02, versions = "2")
public class SyncResponse extends Request2 {

    public SparseValueMap values;
    public SessionInfo info;
    public ArrayList<OnlineClientInfo> members;

    @Override
    public final PacketReader parse(PacketReader reader) throws Exception {
        SparseValueMap values = JsonUtils.readValueMap(reader);
        this.values = values;

        SessionInfo info = new SessionInfo();
        // Key 17 holds the session id.
        info.sessionId = values.getString(17);
        values.getString(103);
        values.getInt(104);
        values.getString(102);
        values.getString(106);
        this.info = info;
        // A reply may end after the first map; members then stays null, and platform and status
        // keep their defaults.
        if (reader.remaining() > 0) {
            int size = JsonUtils.readSize(reader);
            // A count of zero leaves members null, not an empty list, unlike the member list
            // packet.
            if (size > 0) {
                ArrayList<OnlineClientInfo> members = this.members = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    values = JsonUtils.readValueMap(reader);
                    OnlineClientInfo member = OnlineClientInfo.parse(values);
                    members.add(member);
                }
            }
            // Key 110 gives the platform and key 111 the status.
            if (reader.remaining() > 0) {
                values = JsonUtils.readValueMap(reader);
                info.platform = values.getInt(110);
                info.status = values.getInt(111);
            }
        }

        return null;
    }

}
