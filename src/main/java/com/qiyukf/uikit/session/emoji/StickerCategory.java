package com.qiyukf.uikit.session.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker package shown as one tab of the emoticon picker.
 */
public final class StickerCategory {

    private final String name;
    private final String icon;
    private final int type;
    private final List<?> stickers;

    public StickerCategory(String name, String icon, int type, List<?> stickers) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.stickers = stickers == null ? new ArrayList<>() : stickers;
    }

    public final String getName() {
        return name;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getType() {
        return type;
    }

    public final List<?> getStickers() {
        return stickers;
    }
}
