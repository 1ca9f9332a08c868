package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.io.Serializable;

/**
 * One custom field of the leave-message form (/webapi/user/getLeaveCustomfield). Id -2 is the
 * phone number, -4 the attachments; type 1 and 2 pick from options, others are typed in.
 */
public final class LeaveMessageField implements AttachObject, Serializable {

    @JsonField("id")
    private long id;
    @JsonField("name")
    private String name;
    @JsonField("type")
    private int type;
    @JsonField("required")
    private int required;
    @JsonField("description")
    private String description;
    @JsonField("options")
    private java.util.List<String> options;

    /** Text the user entered or picked. */
    private String value;

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name == null ? "" : name;
    }

    public final int getType() {
        return type;
    }

    /** 1 when the field must be filled. */
    public final int getRequired() {
        return required;
    }

    /** Values a choice field (type 1 single, 2 multiple) offers. */
    public final java.util.List<String> getOptions() {
        return options == null ? new java.util.ArrayList<String>() : options;
    }

    /** "1" marks a field that takes digits only. */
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
