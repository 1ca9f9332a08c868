package app.push;

/**
 * When true, every received packet is handed to the API side, even those the link side handles.
 */
public final class PushSwitch {
    public static volatile boolean skipAckFilter;

    private PushSwitch() {
    }
}
