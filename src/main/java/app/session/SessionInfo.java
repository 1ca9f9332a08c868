package app.session;

/**
 * What the login reply says about this login: session id, platform and status, and the mix-push
 * state (code, flag, text).
 */
public class SessionInfo {
    public String sessionId;
    public int platform;
    public int status;
    public int code;
    public int flag;
    public String text;
}
