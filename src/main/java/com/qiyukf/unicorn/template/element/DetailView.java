/*
 * Models the "detail_view" element: a thumbnail that reuses CardLayout's row type, and a detail
 * block made of a label and a grid of two-sided cells. Each cell pairs a left and a right
 * CardLayout value. getCells returns both as one array.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "detail_view")
public class DetailView extends BaseElement {

    @FieldAlias(value = "thumbnail")
    private CardLayout.CardRow thumbnail;
    @FieldAlias(value = "detail")
    private DetailViewContent detail;

    public final CardLayout.CardRow getThumbnail() {
        return thumbnail;
    }

    public final DetailViewContent getDetail() {
        return detail;
    }

    public static final class DetailViewContent implements AttachObject {
        @FieldAlias(value = "label")
        private String label;
        /**
         * Nested list in which each inner list groups several DetailViewCell entries.
         */
        @FieldAlias(value = "list")
        private List<List<DetailViewCell>> list;

        public final String getLabel() {
            return label;
        }

        public final List<List<DetailViewCell>> getList() {
            return list;
        }

        public static final class DetailViewCell implements AttachObject {
            @FieldAlias(value = "left")
            private CardLayout.CardValue left;
            @FieldAlias(value = "right")
            private CardLayout.CardValue right;

            /**
             * Builds a new two-element array on every call, with left at index 0 and right at
             * index 1. Either slot holds null if its field was never set.
             */
            public final CardLayout.CardValue[] getCells() {
                return new CardLayout.CardValue[]{ left, right };
            }
        }
    }
}
