package app.session.handler2;

import app.cache.util.TimeUtil;
import app.report.Request2;
import app.report.ResponseHandler;
import app.session.TimePacket;

/**
 * The server's clock (TimePacket): keeps the offset between it and this device.
 */
public final class SessionSyncHandler extends ResponseHandler {
    public final boolean isLocal;

    public SessionSyncHandler(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override
    public void handle(Request2 request) {
        if (request instanceof TimePacket && ((TimePacket) request).time > 0) {
            TimeUtil.serverTimeOffset = ((TimePacket) request).time - System.currentTimeMillis();
        }
    }
}
