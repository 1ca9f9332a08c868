/*
 * The events keep wire order, and both checks in read can leave the list unset.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.util.JsonUtils;
import app.net.marshal.SparseValueMap;
import com.qiyukf.nimlib.event.ProtoEvent;

/**
 * Type 14, id 9: a counted list of sparse maps, each wrapped in ProtoEvent.
 */
@AttrInfo(type = 14, ids = {"9"})
public class EventListPacket extends Request2 {
    public java.util.List<ProtoEvent> events;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        // With nothing remaining in the body, no count is read and events stays null.
        if (reader.remaining() > 0)
        {
            int count = JsonUtils.readCount(reader);
            // A zero or negative count also leaves events null rather than an empty list, so
            // callers must check for null; the check also keeps a negative count out of the
            // ArrayList constructor.
            if (count > 0)
            {
                this.events = new java.util.ArrayList<>(count);
                for (int i = 0; i < count; ++i)
                {
                    SparseValueMap map = JsonUtils.readSparseMap(reader);
                    this.events.add(new ProtoEvent(map));
                }
            }
        }
        return null;
    }
}
