package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel tracking card: label, title, the transport steps (newest first) and an optional link.
 */
@NotifyTemplate("order_logistic")
public class OrderLogisticTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /** Title line. */
    public static final class Title implements AttachObject {
        @FieldAlias("label")
        private String label;

        public final String getLabel() {
            return label;
        }
    }

    /** One transport step. */
    public static final class Step implements AttachObject {
        @FieldAlias("logistic")
        private String message;
        @FieldAlias("timestamp")
        private String time;

        public final String getMessage() {
            return message;
        }

        public final String getTime() {
            return time;
        }
    }

    /** Link under the steps. */
    public static final class Action implements AttachObject {
        @FieldAlias("label")
        private String label;
        @FieldAlias("url")
        private String url;

        public final String getLabel() {
            return label;
        }

        public final String getUrl() {
            return url;
        }
    }

    @FieldAlias("label")
    private String label;
    @FieldAlias("title")
    private Title title;
    @FieldAlias("list")
    private List<Step> steps;
    @FieldAlias("action")
    private Action action;

    private boolean expanded;

    public final String getLabel() {
        return label;
    }

    public final Title getTitle() {
        return title == null ? new Title() : title;
    }

    public final List<Step> getSteps() {
        return steps == null ? new ArrayList<Step>() : steps;
    }

    public final Action getAction() {
        return action;
    }

    /** Whether all steps are shown. */
    public final boolean isExpanded() {
        return expanded;
    }

    public final void markExpanded() {
        expanded = true;
    }

    @Override
    public String getContent() {
        return label;
    }
}
