package ui.storage.path;

// SKELETON
public class MediaStoreHelper {
}
