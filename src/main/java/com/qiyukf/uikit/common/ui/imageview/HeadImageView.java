package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.message.ChatUtils;
import app.ui.zoom.HeadImageLoadListener;
import notify.ImageLoader;

/**
 * Avatar of a message's sender; the picture is loaded from its address and applied only while
 * the view still shows the same sender.
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the default avatar, then the one at url once loaded. */
    public void loadAvatar(String url, int defaultResId) {
        setTag(url);
        setImageResource(defaultResId);
        if (url != null && url.length() > 0) {
            int size = ChatUtils.dp2px(40);
            ImageLoader.load(url, size, size, new HeadImageLoadListener(this, url));
        }
    }
}
