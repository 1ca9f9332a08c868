package app.emoji;

/**
 * Receives what the user picks in the emoticon picker.
 */
public interface EmoticonPickerCallback {

    /** An emoji text such as "[smile]", or "/DEL" for the delete key. */
    void onEmojiSelected(String key);

    /** A sticker of a package. */
    void onStickerSelected(String category, String url);
}
