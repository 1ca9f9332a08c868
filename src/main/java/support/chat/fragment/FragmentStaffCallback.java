/*
 * Implements StaffCallback using its default empty methods; the constructor keeps neither
 * argument.
 */
package support.chat.fragment;

import androidx.fragment.app.Fragment;

import support.chat.staff.StaffCallback;

public final class FragmentStaffCallback implements StaffCallback {

    public FragmentStaffCallback(Fragment fragment, int requestCode) {
    }
}
