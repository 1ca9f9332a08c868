/*
 * Tracks recent request times and two flags read by HttpDnsResolver: blocked sends IPv6-preferring
 * requests to IPv4 servers, and blockedUntil stops requests for 20 seconds after it is set.
 */
package app.net.ssl;

import java.util.LinkedList;
import java.util.List;

/**
 * 记录一秒内的请求时间；返回100时切换为拦截状态，返回101时记录时间并恢复请求
 */
public class RequestWindow {

    public long blockedUntil = -1;// 上次返回101的时间
    public boolean blocked = false;
    public List<Long> timestamps = new LinkedList<Long>();// 请求时间
    public static volatile RequestWindow instance = null;

    public static RequestWindow getInstance() {
        if (instance == null) {
            synchronized (RequestWindow.class) {
                if (instance == null) {
                    instance = new RequestWindow();
                }
            }
        }
        return instance;
    }

    /**
     * The response code takes effect only when the oldest entry is less than a second old.
     * record(5500, 100) with [5000] sets blocked and clears the list, while [4000] is just
     * replaced by [5500]. The resolver reads these fields under the instance lock, but this method
     * takes none.
     */
    public final void record(long timestamp, int responseCode) {
        if (null == timestamps) {
            return;
        }
        if (timestamps.size() <= 0) {
            timestamps.add(timestamp);
            return;
        }
        // 获取1秒前的时间戳
        long oneSecondAgo = timestamp - 1000;
        if (timestamps.get(0) <= oneSecondAgo) {
            // 删除最早的请求记录
            timestamps.remove(0);
            timestamps.add(timestamp);
            return;
        }
        // 100、101
        if (responseCode == 100) {// 切换为拦截
            blocked = true;
        } else if (responseCode == 101) {// 记录时间并恢复
            blockedUntil = timestamp;
            blocked=false;
        }
        timestamps.clear();
    }

}
