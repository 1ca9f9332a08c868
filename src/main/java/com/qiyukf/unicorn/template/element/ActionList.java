/*
 * Models the "action_list" element as a label plus a list of items. Each item carries a name, a
 * type, a target and a params string, read from the keys p_name, type, target and params. Both
 * levels are exposed through getters only, and nothing here changes the parsed values.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "action_list")
public class ActionList extends BaseElement {
    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "list")
    private List<ActionListItem> list;

    public final String getLabel() {
        return label;
    }

    public final List<ActionListItem> getList() {
        return list;
    }

    /**
     * One entry of the list. Its fields are mapped by FieldAlias keys the same way as the outer
     * element's fields.
     */
    public static final class ActionListItem implements AttachObject {
        @FieldAlias(value = "p_name")
        private String pName;
        @FieldAlias(value = "type")
        private String type;
        @FieldAlias(value = "target")
        private String target;
        @FieldAlias(value = "params")
        private String params;

        public final String getPName() {
            return pName;
        }

        public final String getType() {
            return type;
        }

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }
    }
}
