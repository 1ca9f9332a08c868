/*
 * Carries a template message attachment tagged with notify type 204. It holds a template id, a
 * target and a params string, each under the JSON key named in its alias. Values are written only
 * through the three setters, and no getters are declared here.
 */
package com.qiyukf.unicorn.template;

import app.account.NotifyOptions;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyOptions(type = 204)
public class TemplateAttachment extends CustomAttachment {

    @FieldAlias(value = "templateId")
    private String templateId;

    @FieldAlias(value = "target")
    private String target;

    @FieldAlias(value = "params")
    private String params;

    public final void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setParams(String params) {
        this.params = params;
    }

}
