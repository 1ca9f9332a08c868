package support.chat;

import android.content.Context;

/**
 * interface for launch service
 */
public interface ServiceLauncher {

    /**
     * Called with the context to start from and a title string.
     */
    void open(Context context, String title);

}
