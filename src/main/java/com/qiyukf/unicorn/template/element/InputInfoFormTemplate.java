package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Form the bot asks the user to fill in: a title, the session it belongs to and its fields.
 */
@NotifyTemplate("input_info_form")
public class InputInfoFormTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /** One field of the form. */
    public static final class Field implements AttachObject {
        @FieldAlias("name")
        private String name;
        @FieldAlias("label")
        private String label;
        @FieldAlias("required")
        private boolean required;
        @FieldAlias("value")
        private String value;

        public final String getName() {
            return name;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean isRequired() {
            return required;
        }

        public final String getValue() {
            return value;
        }

        public final void setValue(String value) {
            this.value = value;
        }
    }

    @FieldAlias("label")
    private String title;
    @FieldAlias("sessionTime")
    private String sessionTime;
    @FieldAlias("list")
    private List<Field> fields;

    private boolean opened;

    /** Start time of the session the form belongs to, as text. */
    public final String getSessionTime() {
        return sessionTime;
    }

    public final List<Field> getFields() {
        return fields == null ? new ArrayList<Field>() : fields;
    }

    public final String getTitle() {
        return title;
    }

    /** Marks the form as opened for filling in. */
    public final void markOpened() {
        opened = true;
    }

    public final boolean isOpened() {
        return opened;
    }

    @Override
    public String getContent() {
        return title;
    }
}
