package app.image.options;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options (placeholder, error image, ...) for ImageLoader's requests.
 */
public final class ImageOptions extends BaseRequestOptions<ImageOptions> {

    public static ImageOptions create() {
        return new ImageOptions();
    }
}
