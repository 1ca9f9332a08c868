/*
 * Models the "active_page" element: an image string, a content string and one nested action with a
 * label and a URL. The action object is filled from the "action" key. The content is exposed
 * through the overridden getContent rather than a dedicated getter.
 */
package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "active_page")
public class ActivePage extends BaseElement {

    @FieldAlias(value = "img")
    private String img;
    @FieldAlias(value = "content")
    private String content;
    @FieldAlias(value = "action")
    private ActivePageAction action;

    public final String getImg() {
        return img;
    }

    public final ActivePageAction getAction() {
        return action;
    }

    /**
     * Overrides the base element's content accessor, so callers that read content generically get
     * this element's "content" value.
     */
    @Override
    public String getContent() {
        return content;
    }

    public static final class ActivePageAction implements AttachObject {
        @FieldAlias(value = "label")
        private String label;
        @FieldAlias(value = "url")
        private String url;

        public final String getLabel() {
            return label;
        }

        public final String getUrl() {
            return url;
        }

    }

}
