package app.report;

import com.qiyukf.nimlib.sdk.ModeCode;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

/**
 * Process-wide login state of the SDK.
 */
public final class ClientState {
    private ClientState() {
    }

    public static volatile StatusCode status = StatusCode.UNLOGIN;
    public static volatile ModeCode mode = ModeCode.INIT;
    // true when a UI side is attached to the link side
    public static volatile boolean serviceBound = true;
    public static int kickReason;
    public static int kickExtra;
    // login waiting for the link to come up
    public static LoginInfo pendingInfo;

    public static void setStatus(StatusCode code) {
        status = code;
    }

    public static void setMode(ModeCode code) {
        mode = code;
    }
}
