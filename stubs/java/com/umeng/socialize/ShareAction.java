// Stand-in for Umeng share/login (com.umeng.socialize), not served: only the members the app calls.
// No share target here: share() records what would have been sent (see ShareAction.shared).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    /** Every share made in this process, oldest first. */
    public static final List<ShareAction> shared = Collections.synchronizedList(new ArrayList<>());

    public final Activity activity;
    public String text;
    public UMImage media;
    public SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        shared.add(this);
    }
}
