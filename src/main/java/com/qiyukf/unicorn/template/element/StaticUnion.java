/*
 * Models the "static_union" element as a list of items, each carrying a type string. Items answer
 * type tests for image, rich text and three kinds of link. They also have label, URL, target and
 * params accessors. These accessors and the link-kind checks go through JsonUtils lookups instead
 * of alias fields.
 */
package com.qiyukf.unicorn.template.element;

import android.text.TextUtils;

import java.util.List;

import app.account.NotifyTemplate;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "static_union")
public class StaticUnion extends BaseElement {

    @FieldAlias(value = "unions")
    private List<StaticUnionItem> unions;

    public final List<StaticUnionItem> getUnions() {
        return unions;
    }

    public static final class StaticUnionItem implements AttachObject {

        /**
         * The only field mapped from JSON on each item.
         */
        @FieldAlias(value = "type")
        private String type;

        /**
         * The comparison is exact and case sensitive. A null type matches none of the non-null
         * literals tested here.
         */
        public final boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        /**
         * The && short-circuits, so the JsonUtils lookup runs only when type is exactly "link".
         */
        public final boolean isUrlLink() {
            return TextUtils.equals(type, "link") && TextUtils.equals(JsonUtils.getJsonString(null, "type"), "url");
        }

        public final boolean isBlockLink() {
            return TextUtils.equals(type, "link") && TextUtils.equals(JsonUtils.getJsonString(null, "type"), "block");
        }

        public final boolean isTelLink() {
            return TextUtils.equals(type, "link") && TextUtils.equals(JsonUtils.getJsonString(null, "type"), "tel");
        }

        /**
         * Matches only the exact casing "richText".
         */
        public final boolean isRichText() {
            return TextUtils.equals(type, "richText");
        }

        public final String getLabel() {
            return JsonUtils.getJsonString(null, "label");
        }

        public final String getUrl() {
            return JsonUtils.getJsonString(null, "url");
        }

        public final String getTarget() {
            return JsonUtils.getJsonString(null, "target");
        }

        public final String getParams() {
            return JsonUtils.getJsonString(null, "params");
        }

    }

}
