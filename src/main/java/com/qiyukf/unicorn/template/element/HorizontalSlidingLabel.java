/*
 * Models the "horizontal_sliding_label" element: an action, a list of items and the raw JSON the
 * element was bound from. bindJson keeps that JSON object, and toJson writes the element id back
 * into it. The two must run in that order for the bound keys to appear in the output. A selected
 * flag starts false and can be raised through markSelected.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.NotifyTemplate;

import com.qiyukf.unicorn.base.label.BaseLabelElement;
import com.qiyukf.unicorn.protocol.attach.common.Action;
import com.qiyukf.unicorn.protocol.attach.common.ListItem;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "horizontal_sliding_label")
public class HorizontalSlidingLabel extends BaseLabelElement {

    @FieldAlias(value = "action")
    private Action action;
    @FieldAlias(value = "list")
    private List<ListItem> list;
    public transient JSONObject data;
    /**
     * Plain field with no alias. It starts false, and markSelected is the only method that changes
     * it.
     */
    private boolean selected = false;

    @Override
    public void bindJson(JSONObject data) {
        this.data = data;
    }

    /**
     * With no bound data, returns a new object holding only "id". Otherwise it puts "id" into the
     * bound object itself, so later reads of data see the change. A JSONException from put is
     * ignored, and the object is returned as it is.
     */
    public final JSONObject toJson() {
        JSONObject json;
        if (data == null) {
            json = new JSONObject();
        } else {
            json = data;
        }
        String id = getId();
        try {
            json.put("id", id);
        } catch (JSONException ignore) {
        }
        return json;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void markSelected() {
        selected = true;
    }

    public final List<ListItem> getList() {
        return list;
    }

    public final Action getAction() {
        return action;
    }

}
