/*
 * Declares a single callback method that receives an Activity.
 */
package support.chat.activity.listener;

import android.app.Activity;

public interface ActivityListener {

    void onActivity(Activity activity);
}
