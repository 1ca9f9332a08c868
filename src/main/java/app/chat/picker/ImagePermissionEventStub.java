/*
 * Implements StaffCallback. The constructor ignores its fragment, request code, path and flag.
 */
package app.chat.picker;

import androidx.fragment.app.Fragment;

import support.chat.staff.StaffCallback;

public final class ImagePermissionEventStub implements StaffCallback {
  public ImagePermissionEventStub(Fragment fragment, int requestCode, String tmpPicPath, boolean compress) {
  }
}
