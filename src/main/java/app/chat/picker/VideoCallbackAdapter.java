/*
 * Implements StaffCallback. The constructor ignores the launcher and keeps no state.
 */
package app.chat.picker;

import support.chat.staff.StaffCallback;

public class VideoCallbackAdapter implements StaffCallback {

    public VideoCallbackAdapter(MediaPickerLauncher launcher) {
    }
}
