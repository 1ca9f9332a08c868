/*
 * Rejects video items that are too large or too long and lets every other item through.
 * createFilter first matches the item's content against each video MIME type, and non-video items
 * return null. A video that exceeds a limit returns a FilterResult with code 1 and a localized
 * message.
 */
package app.mediaselect.filter.impl;

import app.mediaselect.config.FilterResult;
import app.mediaselect.filter.Filter;

import android.content.Context;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.Iterator;

public class VideoSizeFilter extends Filter {
    public int videoSizeTime;

    private final int videoSizeByte;

    public VideoSizeFilter(int videoSizeByte, int videoSizeTime) {
        this.videoSizeByte = videoSizeByte;
        // Seconds are stored multiplied by 1000, so 30 becomes 30000, which is compared directly
        // with item.duration.
        this.videoSizeTime = videoSizeTime * 1000;
    }

    @Override
    public FilterResult createFilter(Context context, Item item) {
        boolean isVideo = false;
        for (Iterator iterator = (new VideoMimeTypeSet(this)).iterator(); iterator.hasNext(); ) {
            MimeType type = (MimeType) iterator.next();
            if (type.checkType(context.getContentResolver(), item.uri)) {
                isVideo = true;
                break;
            }
        }

        if (!isVideo) {
            return null;
        }

        if (item.size > videoSizeByte || item.duration > videoSizeTime) {//视频大小与时长限制 Error code=1,
            return new FilterResult(1, context.getString(R.string.ysf_exceed_limit_str));
        }
        return null;
    }
}
