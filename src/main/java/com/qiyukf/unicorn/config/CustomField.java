/*
 * Describes a form field received as JSON, plus a value filled in locally through setValue.
 */
package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

public final class CustomField implements AttachObject {

    @JsonField(name = "id")
    private int id;
    @JsonField(name = "fieldId")
    private int fieldId;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "required")
    private int required;
    @JsonField(name = "type")
    private int type;
    @JsonField(name = "description")
    private String description;
    /**
     * Has no JsonField annotation, so the reflective fillJson never writes it; it is set and read
     * only through setValue and getValue.
     */
    private String value;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getType() {
        return type;
    }

    /**
     * Kept as the raw int from the JSON rather than a boolean.
     */
    public final int getRequired() {
        return required;
    }

    public final int getFieldId() {
        return fieldId;
    }

    public final String getDescription() {
        return description;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
