package support.chat;

/**
 * define count listener
 *
 */
public interface CountListener {

    /**
     * Receives a count; no range is checked here.
     */
    void onCount(int count);

}
