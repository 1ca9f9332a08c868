/*
 * A set holding only MP4, the one MIME type VideoSizeFilter treats as video.
 */
package app.mediaselect.filter.impl;

import com.qiyukf.unicorn.mediaselect.MimeType;

import java.util.HashSet;

public class VideoMimeTypeSet extends HashSet<MimeType> {
    public VideoMimeTypeSet(final VideoSizeFilter owner) {
        super();
        add(MimeType.MP4);
    }
}
