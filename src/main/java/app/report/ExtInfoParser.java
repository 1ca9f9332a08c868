/*
 * Decodes a counted list of tag and string pairs into a SparseArray, then copies tags 1 to 5 into
 * name, id, icon, url and level, parsing id and level as numbers.
 */
package app.report;

import android.text.TextUtils;
import android.util.SparseArray;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(kind = 7, codes = {"121"})
public class ExtInfoParser extends Request2 {
    public String icon;
    public long id;
    public int level;
    public String name;
    public String url;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        SparseArray<String> messages = new SparseArray<String>();
        int count = JsonUtils.readCount(buf);
        for (int i = 0; i < count; i++) {
            // A repeated tag keeps its last string, and a missing tag reads as null.
            messages.put(JsonUtils.readCount(buf), buf.readString("utf-8"));
        }
        this.name = messages.get(1);
        String idString = messages.get(2);
        // Null or empty gives 0, while non-numeric text makes parseLong throw out of parse.
        this.id = TextUtils.isEmpty(idString) ? 0 : Long.parseLong(idString);
        this.icon = messages.get(3);
        this.url = messages.get(4);
        String levelString = messages.get(5);
        int _level = 0;
        if (!(levelString == null || levelString.equals(""))) {
            // Unlike id, a bad level such as "abc" falls back to 0, while "12" gives 12.
            try {
                _level = Integer.parseInt(levelString);
            } catch (Exception ignored) {
            }
        }
        this.level = _level;
        return null;
    }
}
