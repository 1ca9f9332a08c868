/*
 * Commands 6 and 7 of service 14 share this class: the body is a count followed by that many
 * sparse maps, each handed to an OptionsApplier in order.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;
import app.settings.OptionsApplier;

@AttrInfo(type = 14, ids = {"6", "7"})
public class OptionsPacket extends Request2 {
    public java.util.ArrayList<OptionsApplier> options;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception
    {
        // An empty body, or a count of zero or less, leaves options null instead of an empty list.
        if (reader.remaining() > 0)
        {
            int count = JsonUtils.readCount(reader);
            if (count > 0)
            {
                this.options = new java.util.ArrayList<>(count);
                for (int i = 0; i < count; ++i)
                {
                    SparseValueMap map = JsonUtils.readSparseMap(reader);
                    this.options.add(new OptionsApplier(map));
                }
            }
        }

        return null;
    }
}
