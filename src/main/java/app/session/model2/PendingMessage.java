/*
 * Mutable holder for a pending message with its time, type, flags, text and duration; the
 * constructor leaves callback and message null.
 */
package app.session.model2;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class PendingMessage {

    public Runnable callback;
    public IMMessage message;
    public long time;
    public int type;
    public boolean enabled;
    public String text;
    public boolean sent;
    public long duration;

    public PendingMessage(long time, int type, boolean enabled, String text, boolean sent, long duration, String extra) {
        this.time = time;
        this.type = type;
        this.enabled = enabled;
        this.text = text;
        this.sent = sent;
        this.duration = duration;
    }
}
