package app.cache.thumb;

// SKELETON
public class ImageTransformer {
}
