package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund state card: a title, the state (code and label) and detail lines.
 */
@NotifyTemplate("refund")
public class RefundTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /** Refund state; code "success" marks a finished refund. */
    public static final class State implements AttachObject {
        @FieldAlias("code")
        private String code;
        @FieldAlias("label")
        private String label;

        public final String getCode() {
            return code;
        }

        public final String getLabel() {
            return label;
        }
    }

    @FieldAlias("label")
    private String title;
    @FieldAlias("state")
    private State state;
    @FieldAlias("list")
    private List<String> lines;

    public final String getTitle() {
        return title;
    }

    public final State getState() {
        return state == null ? new State() : state;
    }

    public final List<String> getLines() {
        return lines == null ? new ArrayList<String>() : lines;
    }

    @Override
    public String getContent() {
        return title;
    }
}
