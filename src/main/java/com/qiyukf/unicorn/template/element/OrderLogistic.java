/*
 * Models the "order_logistic" element: a label, a title string, a list of logistic entries and an
 * action. Each entry has text and a timestamp, and the action has a name and a target. bindJson
 * parses the title string as JSON and uses it to fill the annotated fields of an
 * OrderLogisticInfo. An expanded flag, tied to no JSON key, records view state and is raised by
 * markExpanded.
 */
package com.qiyukf.unicorn.template.element;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import app.account.NotifyTemplate;
import app.message.ChatUtils;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "order_logistic")
public class OrderLogistic extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    /**
     * Holds JSON text, not display text. bindJson parses it into logisticInfo, and no getter
     * returns it directly.
     */
    @FieldAlias(value = "title")
    private String title;
    @FieldAlias(value = "list")
    private List<OrderLogisticItem> list;
    @FieldAlias(value = "action")
    private OrderLogisticAction action;

    /**
     * Has no alias, so it is never filled from the payload directly. It stays null until bindJson
     * runs.
     */
    private OrderLogisticInfo logisticInfo;
    public transient boolean expanded;

    /**
     * Always replaces logisticInfo with a new object, so it is non-null afterwards. If the title
     * is null or empty, the info's label stays null. title must already be filled when this runs,
     * or the info stays empty. The attach argument is not used.
     */
    @Override
    public void bindJson(JSONObject attach) {
        logisticInfo = new OrderLogisticInfo();
        if (!TextUtils.isEmpty(title)) {
            ChatUtils.fillAnnotatedFields(logisticInfo, JsonUtils.parseJson(title));
        }
    }

    public final String getLabel() {
        return label;
    }

    public final OrderLogisticInfo getLogisticInfo() {
        return logisticInfo;
    }

    public final List<OrderLogisticItem> getList() {
        return list;
    }

    public final OrderLogisticAction getAction() {
        return action;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void markExpanded() {
        expanded = true;
    }

    public final class OrderLogisticInfo implements AttachObject {
        @FieldAlias(value = "label")
        private String label;

        public final String getLabel() {
            return label;
        }
    }

    public static final class OrderLogisticItem implements AttachObject {
        @FieldAlias(value = "logistic")
        private String logistic;
        /**
         * Kept as a string. No conversion to a time value happens here.
         */
        @FieldAlias(value = "timestamp")
        private String timestamp;

        public final String getLogistic() {
            return logistic;
        }

        public final String getTimestamp() {
            return timestamp;
        }
    }

    public static final class OrderLogisticAction implements AttachObject {
        @FieldAlias(value = "p_name")
        private String pName;
        @FieldAlias(value = "target")
        private String target;

        public final String getPName() {
            return pName;
        }

        public final String getTarget() {
            return target;
        }
    }
}
