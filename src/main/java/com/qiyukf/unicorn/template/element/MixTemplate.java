package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Bot answer mixing text, rich text, images and buttons, one entry after the other.
 */
@NotifyTemplate("mix")
public class MixTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /**
     * One entry; type is "image", "link", "block", "url", "richtext" or "text". Blocks send their
     * target and params back to the bot; links and urls open target.
     */
    public static final class Item implements AttachObject {
        @FieldAlias("type")
        private String type;
        @FieldAlias("label")
        private String label;
        @FieldAlias("url")
        private String url;
        @FieldAlias("target")
        private String target;
        @FieldAlias("params")
        private String params;

        public final boolean isImage() {
            return "image".equals(type);
        }

        public final boolean isLink() {
            return "link".equals(type);
        }

        public final boolean isBlock() {
            return "block".equals(type);
        }

        public final boolean isUrl() {
            return "url".equals(type);
        }

        public final boolean isRichText() {
            return "richtext".equals(type);
        }

        public final String getLabel() {
            return label;
        }

        public final String getUrl() {
            return url;
        }

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }
    }

    @FieldAlias("list")
    private List<Item> items;

    public final List<Item> getItems() {
        return items == null ? new ArrayList<Item>() : items;
    }

    @Override
    public String getContent() {
        for (Item item : getItems()) {
            if (!item.isImage() && item.getLabel() != null) {
                return item.getLabel();
            }
        }
        return super.getContent();
    }
}
