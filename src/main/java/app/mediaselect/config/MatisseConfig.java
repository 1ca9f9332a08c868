package app.mediaselect.config;

import app.mediaselect.filter.Filter;
import app.mediaselect.image.ImageEngine;

import com.qiyukf.unicorn.mediaselect.MimeType;

import java.util.List;
import java.util.Set;

/**
 * Settings of the media selector, filled by MediaSelector before it opens the selector.
 */
public final class MatisseConfig {

    /** The one config the selector reads. */
    public static final class Holder {
        public static final MatisseConfig instance = new MatisseConfig();
    }

    public Set<MimeType> mimeTypes;
    public boolean mediaTypeExclusive;
    public boolean capture;
    public int themeId;
    public int orientation;
    public int maxSelectable;
    public List<Filter> filters;
    public ImageLoadConfig imageLoadConfig;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean initialized;
    public boolean smoothScroll;
    public int maxSelectableTotal;

    private MatisseConfig() {
    }
}
