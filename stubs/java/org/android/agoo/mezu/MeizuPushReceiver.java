// Stand-in for the Umeng/agoo Meizu channel receiver (org.android.agoo.mezu), native-only: there is
// no Meizu push service here, so nothing is received.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
