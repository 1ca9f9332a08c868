/*
 * Builds a NoDisturbConfig from a tagged SparseValueMap, then reads a trailing long timestamp that
 * follows the map in the buffer.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.auth.NoDisturbConfig;

@AttrInfo(kind = 4, codes = {"7"})
public class SessionConfigParser extends Request2 {
    public NoDisturbConfig config;
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.config = new NoDisturbConfig();
        SparseValueMap configMap = JsonUtils.readValueMap(buf);
        // showDetail is true only when tag 1 is 2, and open is true only when tag 2 is 1; tags 3
        // to 6 give the start and stop hour and minute.
        this.config.setShowDetail(configMap.getInt(1) == 2);
        this.config.setOpen(configMap.getInt(2) == 1);
        this.config.setStartHour(configMap.getInt(3));
        this.config.setStartMinute(configMap.getInt(4));
        this.config.setStopHour(configMap.getInt(5));
        this.config.setStopMinute(configMap.getInt(6));
        this.timestamp = buf.readLong();
        return null;
    }
}
