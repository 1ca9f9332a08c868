/*
 * Models the "bot_form" element: a label, a params string, a list of form fields and a commit
 * flag. The raw value of each field must have a Java type that matches the field type. Image
 * fields expect a JSONObject and all other fields expect a String, and the typed getters return
 * null on a mismatch. isValid combines the required flag with those getters, and markCommitted
 * switches the form to committed.
 */
package com.qiyukf.unicorn.template.element;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import app.account.NotifyTemplate;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "bot_form")
public class BotForm extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "params")
    private String params;
    @FieldAlias(value = "forms")
    private List<BotFormField> forms;
    /**
     * Read from "hasCommit". markCommitted can set it to true, but nothing here resets it to
     * false.
     */
    @FieldAlias(value = "hasCommit")
    private boolean hasCommit;

    public final String getLabel() {
        return label;
    }

    public final String getParams() {
        return params;
    }

    public final List<BotFormField> getForms() {
        return forms;
    }

    public final boolean isHasCommit() {
        return hasCommit;
    }

    public final void markCommitted() {
        hasCommit = true;
    }

    public static final class BotFormField implements AttachObject {

        @FieldAlias(value = "id")
        private String id;
        @FieldAlias(value = "type")
        private String type;
        @FieldAlias(value = "label")
        private String label;
        /**
         * Only the value 1 means required. A value of 0, 2 or any other number makes isRequired
         * false.
         */
        @FieldAlias(value = "required")
        private int required;
        @FieldAlias(value = "value")
        private Object value;

        public final String getId() {
            return id;
        }

        public final String getType() {
            return type;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean isRequired() {
            return required == 1;
        }

        public final boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        public final Object getValue() {
            return value;
        }

        /**
         * Returns null for image fields even when the value is a String. It also returns null for
         * non-image fields whose value is not a String.
         */
        public final String getStringValue() {
            if (!isImage() && value instanceof String) {
                return (String) value;
            }

            return null;
        }

        public final JSONObject getJsonValue() {
            if (isImage() && value instanceof JSONObject) {
                return (JSONObject) value;
            }

            return null;
        }

        /**
         * Optional fields always pass. A required "text" field with value "" gives an empty string
         * and a null JSON value, so the result is false. A required "image" field holding a
         * JSONObject gives true.
         */
        public final boolean isValid() {
            if (!isRequired()) {
                return true;
            }

            return !TextUtils.isEmpty(getStringValue()) || getJsonValue() != null;
        }

        /**
         * Replaces the raw value, and getStringValue and getJsonValue see it on their next call. A
         * value of the wrong type makes a required field invalid.
         */
        public final void setValue(Object value) {
            this.value = value;
        }

    }

}
