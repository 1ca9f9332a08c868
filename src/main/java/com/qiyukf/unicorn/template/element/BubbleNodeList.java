/*
 * Models the "bubble_node_list" element: a label, an empty-list hint, a title object, a list of
 * nodes and an action. Each node holds a title, a description and a "p_is_current" marker, all
 * kept as strings. The element also carries an expanded flag that is bound to no JSON key. The
 * flag starts false and is raised through markExpanded.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "bubble_node_list")
public class BubbleNodeList extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "empty_list_hint")
    private String emptyListHint;
    /**
     * Parsed into a BubbleNodeTitle object, not a plain string as in the other list elements.
     */
    @FieldAlias(value = "title")
    private BubbleNodeTitle title;
    @FieldAlias(value = "list")
    private List<BubbleNodeItem> list;
    @FieldAlias(value = "action")
    private BubbleNodeAction action;
    /**
     * Transient and without an alias, so it is view state held only on this instance. It is
     * public, so other code can also write it directly.
     */
    public transient boolean expanded;

    public final boolean isExpanded() {
        return expanded;
    }

    public final void markExpanded() {
        expanded = true;
    }

    public final String getLabel() {
        return label;
    }

    public final String getEmptyListHint() {
        return emptyListHint;
    }

    public final BubbleNodeTitle getTitle() {
        return title;
    }

    public final List<BubbleNodeItem> getList() {
        return list;
    }

    public final BubbleNodeAction getAction() {
        return action;
    }

    /**
     * An action with a label, a type and a target. Unlike the action-list items, it has no params.
     */
    public static final class BubbleNodeAction implements AttachObject {

        @FieldAlias(value = "label")
        private String label;
        @FieldAlias(value = "type")
        private String type;
        @FieldAlias(value = "target")
        private String target;

        public final String getLabel() {
            return label;
        }

        public final String getType() {
            return type;
        }

        public final String getTarget() {
            return target;
        }

    }

    public static final class BubbleNodeItem implements AttachObject {

        @FieldAlias(value = "p_title")
        private String pTitle;
        @FieldAlias(value = "p_desc")
        private String pDesc;
        /**
         * Kept as the raw string. No boolean conversion happens here, so callers must compare its
         * text themselves.
         */
        @FieldAlias(value = "p_is_current")
        private String pIsCurrent;

        public final String getPTitle() {
            return pTitle;
        }

        public final String getPDesc() {
            return pDesc;
        }

        public final String getPIsCurrent() {
            return pIsCurrent;
        }
    }

}
