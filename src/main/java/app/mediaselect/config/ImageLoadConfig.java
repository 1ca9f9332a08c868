package app.mediaselect.config;

/**
 * Whether pictures taken in the selector are saved to the public gallery, and the file provider
 * authority their files are shared under.
 */
public final class ImageLoadConfig {

    public final boolean isPublic;
    public final String authority;

    public ImageLoadConfig(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
