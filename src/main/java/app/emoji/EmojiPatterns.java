package app.emoji;

import java.util.regex.Pattern;

/**
 * Text form of an emoji: its name in square brackets, e.g. "[smile]".
 */
public final class EmojiPatterns {

    public static final Pattern pattern = Pattern.compile("\\[[^\\[\\]\\s]{1,10}\\]");

    private EmojiPatterns() {
    }
}
