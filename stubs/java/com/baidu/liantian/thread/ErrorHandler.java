// Stand-in for the Baidu liantian SDK (com.baidu.liantian), not served: only the members its classes in the app use.
package com.baidu.liantian.thread;

import android.util.Log;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void onError() {
        Log.w("liantian", "task executor error", new Throwable());
    }
}
