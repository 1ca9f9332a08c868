/*
 * Handles a kick-out packet from the server. It maps the packet's kick type to a status and
 * attaches the description text. It stores the reason and extra values in shared client state,
 * publishes the status, and then restarts the session.
 */
package app.session;

import app.log.upload.AppLog;
import app.report.ResponseHandler;
import app.report.Request2;
import app.report.ContactInfoParser;
import app.report.ClientState;
import app.session.Session;
import app.session.SessionState;

import com.qiyukf.nimlib.sdk.StatusCode;

/**
 * 被踢下线
 */
public final class KickOutHandler extends ResponseHandler {

    @Override public final void handle(Request2 request) {
        ContactInfoParser packet = (ContactInfoParser) request;
        Session instance = Session.instance;
        int kickType = packet.code;
        int reason = packet.level;
        String desc = packet.nickname;
        int extra = packet.flag;

        AppLog.info("SDK on kick out...");
        SessionState state = instance.state;

        StatusCode status = StatusCode.KICKOUT;
        // Type 2 maps to FORBIDDEN and type 3 to KICK_BY_OTHER_CLIENT. Any other value, such as 1,
        // stays KICKOUT.
        if (kickType == 2) {
            status = StatusCode.FORBIDDEN;
        } else if (kickType == 3) {
            status = StatusCode.KICK_BY_OTHER_CLIENT;
        }
        status.setDesc(desc);

        // These static fields are set before updateStatus and restart run, so anything those steps
        // trigger sees the new reason and extra.
        ClientState.kickReason = reason;
        ClientState.kickExtra = extra;

        state.updateStatus(status);

        AppLog.info("SDK on kick out, restart...");
        instance.restart();
    }
}
