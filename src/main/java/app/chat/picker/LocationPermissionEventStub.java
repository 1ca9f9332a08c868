/*
 * Implements StaffCallback. The constructor ignores the fragment and keeps no state.
 */
package app.chat.picker;

import com.qiyukf.uikit.common.fragment.TFragment;

import support.chat.staff.StaffCallback;

public final class LocationPermissionEventStub implements StaffCallback {
  public LocationPermissionEventStub(TFragment fragment) {
  }
}
