/*
 * Models the "horizontal_sliding_list" element. Only the label is mapped by an alias. The rest of
 * the payload stays as the raw JSON object that bindJson stores and getData returns.
 */
package com.qiyukf.unicorn.template.element;

import org.json.JSONObject;

import app.account.NotifyTemplate;

import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "horizontal_sliding_list")
public class HorizontalSlidingList extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    /**
     * Null until bindJson runs.
     */
    public transient JSONObject data;

    @Override
    public void bindJson(JSONObject data) {
        this.data = data;
    }

    public final JSONObject getData() {
        return data;
    }

    public final String getLabel() {
        return label;
    }

}
