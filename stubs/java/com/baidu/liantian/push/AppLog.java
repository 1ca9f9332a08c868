// Stand-in for the Baidu liantian SDK (com.baidu.liantian), not served: only the members its classes in the app use.
// The vendor push channel contract PushManager forwards to.
package com.baidu.liantian.push;

import android.content.Context;

public interface AppLog {
    void init(Context context, PushCallback callback);

    String getChannelId();
}
