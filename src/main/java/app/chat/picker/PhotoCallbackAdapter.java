/*
 * Implements StaffCallback. The constructor ignores the launcher and keeps no state.
 */
package app.chat.picker;

import support.chat.staff.StaffCallback;

public class PhotoCallbackAdapter implements StaffCallback {

    public PhotoCallbackAdapter(MediaPickerLauncher launcher) {
    }
}
