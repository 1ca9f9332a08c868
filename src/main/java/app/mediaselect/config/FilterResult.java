package app.mediaselect.config;

/**
 * Why the selector refuses an item: a code and the message shown to the user.
 */
public final class FilterResult {

    public final int code;
    public final String message;

    public FilterResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
