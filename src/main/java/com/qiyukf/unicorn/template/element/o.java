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
public class o extends com.qiyukf.unicorn.b.TemplateElement {

    /**
     * One entry; type is "image", "link", "block", "url", "richtext" or "text". Blocks send their
     * target and params back to the bot; links and urls open target.
     */
    public static final class a_2 implements AttachObject {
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

        public final boolean a() {
            return "image".equals(type);
        }

        public final boolean b() {
            return "link".equals(type);
        }

        public final boolean c() {
            return "block".equals(type);
        }

        public final boolean d() {
            return "url".equals(type);
        }

        public final boolean e() {
            return "richtext".equals(type);
        }

        public final String f() {
            return label;
        }

        public final String g() {
            return url;
        }

        public final String h() {
            return target;
        }

        public final String i() {
            return params;
        }
    }

    @FieldAlias("list")
    private List<a_2> items;

    public final List<a_2> c() {
        return items == null ? new ArrayList<a_2>() : items;
    }

    @Override
    public String getContent() {
        for (a_2 item : c()) {
            if (!item.a() && item.f() != null) {
                return item.f();
            }
        }
        return super.getContent();
    }
}
