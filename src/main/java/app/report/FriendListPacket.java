/*
 * Reads a counted list of friend entries and then the long version that follows the last entry,
 * for commands 5 and 6 of service 12.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.util.StringUtils;

@AttrInfo(type = 12, ids = {"5", "6"})
public class FriendListPacket extends Request2 {
    public java.util.List<SparseValueMap> friends;
    public long version;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        int count = JsonUtils.readCount(reader);
        // The count goes straight in as the ArrayList capacity, and a negative value makes that
        // constructor throw IllegalArgumentException.
        friends = new java.util.ArrayList<>(count);
        for (int i = 0; i < count; i = StringUtils.readEntry(reader, friends, i, 1));

        this.version = reader.readLong();
        return null;
    }

}
