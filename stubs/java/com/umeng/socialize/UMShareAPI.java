// Stand-in for Umeng share/login (com.umeng.socialize), not served: only the members the app calls.
// No provider app here: getPlatformInfo answers with a fixed profile for the platform, as the
// provider would after the user authorised.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> data = profile(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, 2, data);
        });
    }

    static Map<String, String> profile(SHARE_MEDIA platform) {
        String p = platform.name().toLowerCase(Locale.ROOT);
        Map<String, String> m = new HashMap<>();
        m.put("uid", p + "-uid-0001");
        m.put("openid", p + "-openid-0001");
        m.put("unionid", p + "-unionid-0001");
        m.put("accessToken", p + "-token-0001");
        m.put("name", p + " user");
        m.put("iconurl", "");
        m.put("gender", "");
        return m;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
