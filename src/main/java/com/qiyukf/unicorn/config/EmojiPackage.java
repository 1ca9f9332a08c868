/*
 * Describes an emoji package and its list of emoji items. The package itself implements only
 * Serializable, not AttachObject, so wrapValue leaves a package value as it is. Each EmojiItem
 * implements AttachObject, so when emojiList is wrapped every item becomes its own JSON object
 * with its name and URL.
 */
package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：表情包
 */
public final class EmojiPackage implements Serializable {

    @JsonField(name = "id")
    private int id;
    @JsonField(name = "emojiPackageName")
    private String emojiPackageName;
    @JsonField(name = "")
    private String packageTag;
    @JsonField(name = "emojiType")
    private int emojiType;
    @JsonField(name = "status")
    private int status;
    /**
     * List items are EmojiItem objects that wrapValue converts one by one.
     */
    @JsonField(name = "emojiList")
    private List<EmojiItem> emojiList;

    public final int getId() {
        return id;
    }

    public final String getEmojiPackageName() {
        return emojiPackageName;
    }

    public final String getPackageTag() {
        return packageTag;
    }

    public final int getEmojiType() {
        return emojiType;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, which stays null when the JSON had no list.
     */
    public final List<EmojiItem> getEmojiList() {
        return emojiList;
    }

    /**
     * Single emoji with its name and image URL, written as a nested JSON object when its list is
     * wrapped.
     */
    public static final class EmojiItem implements AttachObject {

        @JsonField(name = "emojiName")
        private String emojiName;
        @JsonField(name = "emojiUrl")
        private String emojiUrl;

        public final String getEmojiName() {
            return emojiName;
        }

        public final String getEmojiUrl() {
            return emojiUrl;
        }
    }
}
