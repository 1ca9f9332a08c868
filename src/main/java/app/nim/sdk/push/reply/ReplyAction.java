package app.nim.sdk.push.reply;

/**
 * A direct-reply action on a notification: the label and the remote input's key.
 */
public class ReplyAction {
    public String label;
    public String resultKey;
}
