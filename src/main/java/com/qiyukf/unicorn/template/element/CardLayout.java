/*
 * Models the "card_layout" element: a label, an action and a list of card rows. Each row has its
 * own action and a nested list of CardValue cells. Each cell carries a type, a value, a color, an
 * alignment and an integer flag set. DetailView and PairList reuse CardRow and CardValue, so
 * changing their aliases affects those elements too.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "card_layout")
public class CardLayout extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    /**
     * Read from the "list" key but exposed through getCards.
     */
    @FieldAlias(value = "list")
    private List<CardRow> list;
    @FieldAlias(value = "action")
    private CardAction action;

    public final String getLabel() {
        return label;
    }

    public final List<CardRow> getCards() {
        return list;
    }

    public final CardAction getAction() {
        return action;
    }

    /**
     * Action type used both by the whole card and by each row. It carries target, params, type,
     * label and title strings.
     */
    public static final class CardAction implements AttachObject {

        @FieldAlias(value = "target")
        private String target;
        @FieldAlias(value = "params")
        private String params;
        @FieldAlias(value = "type")
        private String type;
        @FieldAlias(value = "label")
        private String label;
        @FieldAlias(value = "title")
        private String title;

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }

        public final String getType() {
            return type;
        }

        public final String getLabel() {
            return label;
        }

        public final String getTitle() {
            return title;
        }
    }

    public static final class CardValue implements AttachObject {

        @FieldAlias(value = "type")
        private String type;
        @FieldAlias(value = "value")
        private String value;
        @FieldAlias(value = "color")
        private String color;
        @FieldAlias(value = "align")
        private String align;
        /**
         * Bit set read from "flag". Single bits are tested through hasFlag.
         */
        @FieldAlias(value = "flag")
        private int flag;

        public final String getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        public final String getColor() {
            return color;
        }

        public final String getAlign() {
            return align;
        }

        /**
         * True when any bit of the argument is also set in the stored flag. With a stored flag of
         * 5 (binary 101), hasFlag(4) and hasFlag(1) are true and hasFlag(2) is false. hasFlag(6)
         * is true through bit 4, and hasFlag(0) is always false.
         */
        public final boolean hasFlag(int flag) {
            return (flag & this.flag) != 0;
        }
    }

    public static final class CardRow implements AttachObject {
        @FieldAlias(value = "action")
        private CardAction action;
        /**
         * Two levels of lists: each inner list groups several CardValue cells.
         */
        @FieldAlias(value = "list")
        private List<List<CardValue>> list;

        public final CardAction getAction() {
            return action;
        }

        public final List<List<CardValue>> getList() {
            return list;
        }
    }

}
