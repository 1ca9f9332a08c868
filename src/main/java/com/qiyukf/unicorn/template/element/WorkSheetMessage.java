/*
 * Carries a work sheet attachment of notify type 11047, holding a nested template object and a
 * submitted flag. bindJson passes the "workSheetTemplateVo" sub-object to the template's fromJson.
 * buildJson adds the current submitted state under "isSubmit", so a markSubmitted call shows up in
 * the built JSON.
 */
package com.qiyukf.unicorn.template.element;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.NotifyOptions;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import app.sdk.common.json.parser.annotation.FieldAlias;
import app.net.util.JsonUtils;

@NotifyOptions(type = 11047)
public class WorkSheetMessage extends CustomAttachment {

    @FieldAlias(value = "workSheetTemplateVo")
    private WorkSheetTemplate workSheetTemplate;

    @FieldAlias(value = "isSubmit")
    private boolean submitted;

    public final WorkSheetTemplate getWorkSheetTemplate() {
        return workSheetTemplate;
    }

    @Override
    public void bindJson(JSONObject attach) {
        // Calls fromJson directly on workSheetTemplate, so that field must already be non-null
        // when this runs.
        workSheetTemplate.fromJson(JsonUtils.getJsonObject(attach, "workSheetTemplateVo"));
    }

    public final void markSubmitted() {
        submitted = true;
    }

    @Override
    public JSONObject buildJson(boolean preWriteMsg) {
        // Starts from the base class output and adds only the submit flag. A JSONException from
        // put is ignored, and the JSON is returned without the flag.
        JSONObject json = super.buildJson(preWriteMsg);
        try {
            json.put("isSubmit", submitted);
        } catch (JSONException ignore) {
        }
        return json;
    }

    public final boolean isSubmitted() {
        return submitted;
    }
}
