/*
 * Models the "bubble_list" element: a label, a title, a hint for an empty list, one Action and a
 * list of ListItem entries. Action and ListItem come from the common protocol package. This
 * element only stores their data and adds no logic of its own.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.unicorn.base.element.BaseElement;
import com.qiyukf.unicorn.protocol.attach.common.Action;
import com.qiyukf.unicorn.protocol.attach.common.ListItem;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "bubble_list")
public class BubbleList extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "title")
    private String title;
    /**
     * Text read from "empty_list_hint". This class only stores it and leaves the decision of when
     * to show it to callers.
     */
    @FieldAlias(value = "empty_list_hint")
    private String emptyListHint;
    @FieldAlias(value = "action")
    private Action action;
    @FieldAlias(value = "list")
    private List<ListItem> list;

    public final String getLabel() {
        return label;
    }

    public final String getEmptyListHint() {
        return emptyListHint;
    }

    public final Action getAction() {
        return action;
    }

    public final List<ListItem> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }
}
