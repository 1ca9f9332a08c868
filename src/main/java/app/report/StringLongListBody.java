/*
 * Decodes values 11 and 111 of type 8 in a fixed order: a long id rendered as a decimal string, a
 * counted record list, a timestamp long and a boolean flag.
 */
package app.report;

import app.util.StringUtils;
import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 8, values = { "11", "111" })
public class StringLongListBody extends Request2 {

    public String id;
    public boolean flag = false;
    public long timestamp;
    public List<SparseValueMap> records;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        String value;
        try {
            value = String.valueOf(packetReader.buffer.getLong());
        } catch (BufferUnderflowException e) {
            throw new com.qiyukf.nimlib.push.packet.c.UnpackException();
        }
        this.id = value;
        int count = JsonUtils.readCount(packetReader);
        this.records = new ArrayList<>();
        // readIntoList reads one record, appends it and returns the next index
        for (int i = 0; i < count; i = StringUtils.readIntoList(packetReader, records, i, 1)) { }
        // The timestamp and flag come after the last record, so the list must be fully read first.
        this.timestamp = packetReader.readLong();
        this.flag = packetReader.readBoolean();
        return null;
    }
}
