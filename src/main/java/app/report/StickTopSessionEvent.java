/*
 * Decodes a timestamp, then a presence flag, then, only when the flag is set, a counted list of
 * value maps, each wrapped in StickTopSessionInfoImpl.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.qiyukf.nimlib.session.StickTopSessionInfoImpl;

import java.util.ArrayList;

@AttrInfo(kind = 4, codes = {"23"})
public class StickTopSessionEvent extends Request2 {
    public boolean hasItems;
    public ArrayList<StickTopSessionInfo> sessions;
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.timestamp = buf.readLong();
        boolean readBoolean = buf.readBoolean();
        this.hasItems = readBoolean;
        // When the flag is false, no count is read and sessions becomes an empty list rather than
        // null.
        if (!readBoolean) {
            this.sessions = new ArrayList<StickTopSessionInfo>(0);
            return null;
        }
        int count = JsonUtils.readCount(buf);
        ArrayList<StickTopSessionInfo> sessionList = new ArrayList<StickTopSessionInfo>();
        this.sessions = sessionList;
        for (int i = 0; i < count; i++) {
            // Each entry reads one value map, and a zero count gives an empty list.
            sessionList.add(new StickTopSessionInfoImpl(JsonUtils.readValueMap(buf)));
        }
        return null;
    }
}
