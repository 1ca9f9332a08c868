// Stand-in for the Baidu liantian SDK (com.baidu.liantian), not served: only the members its classes in the app use.
// No vendor push service here: init only keeps the context and there is no channel id.
package com.baidu.liantian.oppo;

import android.content.Context;

import com.baidu.liantian.push.AppLog;
import com.baidu.liantian.push.PushCallback;

public class OppoPush implements AppLog {
    private Context context;

    @Override
    public void init(Context context, PushCallback callback) {
        this.context = context;
    }

    @Override
    public String getChannelId() {
        return null;
    }
}
