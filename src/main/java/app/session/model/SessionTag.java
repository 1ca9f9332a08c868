/*
 * Pairs an account string with a long timestamp; ListResult builds on it with a timestamp of zero.
 */
package app.session.model;

public class SessionTag {

    public String account;
    public long timestamp;

    public SessionTag(String account, long timestamp) {
        this.account = account;
        this.timestamp = timestamp;
    }
}
