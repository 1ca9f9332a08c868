/*
 * Reads a sparse map, treats its string at key 5 as JSON text and takes the logUploadType number
 * from it into uploadType.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import org.json.JSONObject;

@AttrInfo(type = 6, ids = {"3"})
public class Packet3 extends Request2 {
    public int uploadType = 0;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {

        String json = JsonUtils.readSparseMap(reader).getString(5);
        // A null or empty string leaves uploadType at 0, and optInt also gives 0 when the key is
        // absent; malformed JSON makes the constructor throw out of read.
        if (json != null && json.length() > 0)
        {
            this.uploadType = new JSONObject(json).optInt("logUploadType", 0);
        }

        return null;
    }
}
