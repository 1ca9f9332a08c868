/*
 * Time helpers: rounding milliseconds to seconds, zero-padding, and a one-shot sync with the
 * server clock. syncServerTime sends an empty request, and on a successful Packet23 reply stores
 * in serverTimeOffset the gap between the server's count and elapsedRealtime. The querying flag
 * stops a second request while one is pending, and a positive offset skips any later sync.
 */
package app.cache.util;

import app.log.upload.AppLog;
import app.report.EventDispatcher;
import app.report.EmptyNullPayload;
import app.report.Request2;
import app.protocol.response.misc.Packet23;

import android.os.SystemClock;

import java.math.BigDecimal;
import java.util.Date;

public final class TimeUtil {
    public static long serverTimeOffset;
    public static boolean querying;

    public static long toSeconds(final long n) {
        // Divides as a float before rounding half up, e.g. 1499 gives 1 and 1500 gives 2; intValue
        // cuts off results beyond int range.
        return new BigDecimal(n / 1000.0f).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    public static String twoDigits(final int n) {
        // Only 0 to 9 are padded, so 5 gives "05" while -5 stays "-5".
        if (n >= 0 && n < 10) {
            return "0" + Integer.toString(n);
        }
        return String.valueOf(n);
    }

    public static void syncServerTime() {
        if (TimeUtil.serverTimeOffset > 0L) {
            return;
        }
        if (TimeUtil.querying) {
            AppLog.log("TimeUtil", "cancel query server time, process is running");
            return;
        }
        TimeUtil.querying = true;
        final EmptyNullPayload emptyNullPayload = new EmptyNullPayload();
        final long start;
        start = SystemClock.elapsedRealtime();
        EventDispatcher.EventDispatcherHolder.send(new EventDispatcher.Callback(emptyNullPayload) {
            @Override
            public final void onResponse(final Request2 response) {
                // Cleared before any check, so a failed reply leaves the offset at zero and a
                // later call can try again.
                TimeUtil.querying = false;
                final long elapsed;
                elapsed = SystemClock.elapsedRealtime();
                if (!(response instanceof Packet23)) {
                    AppLog.log("TimeUtil", "query server time failed, response is null");
                    return;
                }
                final Packet23 serverTimeResponse = (Packet23) response;
                if (!serverTimeResponse.isSuccess()) {
                    AppLog.log("TimeUtil", "query server time failed, code=" + (int) serverTimeResponse.getCode());
                    return;
                }
                // Offset against elapsedRealtime, with half the round trip added as transit delay.
                TimeUtil.serverTimeOffset = serverTimeResponse.count + (elapsed - start >> 1) - elapsed;
            }
        });
    }

    public static long now() {
        return new Date().getTime();
    }
}
