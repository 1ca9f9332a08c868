package app.net.resolve.model;

/**
 * A raw HTTP-DNS answer.
 */
public class DnsResponse {
    public final int code;
    public final String body;

    public DnsResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
