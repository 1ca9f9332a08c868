package app.report;

/**
 * The vendor push this device uses: type, extra and token (sent to the server after login).
 */
public final class MixPushConfig {
    public int first;
    public String second;
    public String third;

    public MixPushConfig(int type, String extra, String token) {
        this.first = type;
        this.second = extra;
        this.third = token;
    }
}
