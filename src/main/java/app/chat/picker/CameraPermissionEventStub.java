/*
 * Implements StaffCallback with a constructor that ignores all four arguments, so an instance
 * holds no state.
 */
package app.chat.picker;

import com.qiyukf.uikit.common.fragment.TFragment;

import support.chat.staff.StaffCallback;

public final class CameraPermissionEventStub implements StaffCallback {
  public CameraPermissionEventStub(TFragment fragment, int requestCode, String tmpPicPath, boolean compress) {
  }
}
