/*
 * Decodes kind 2, code 8 as a list of strings, read in one call by JsonUtils.readStringList into
 * values.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.List;

@AttrInfo(kind = 2, codes = {"8"})
public class StringListParser extends Request2 {
    public List<String> values;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.values = JsonUtils.readStringList(buf);
        return null;
    }
}
