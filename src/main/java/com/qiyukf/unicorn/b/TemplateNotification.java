package com.qiyukf.unicorn.b;

import android.text.TextUtils;

import app.net.util.JsonUtils;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bot template notification as received: its kind ("01" plain rich text, "11" a template whose
 * JSON names the element by "id") and its body. Flags the user sets on the shown message are
 * added to the JSON so that they travel with the stored message.
 */
public class TemplateNotification extends CustomAttachment {

    @JsonField("type")
    private String type;
    @JsonField("body")
    private String body;

    private JSONObject json;

    @Override
    public void afterParse(JSONObject json) {
        this.json = json;
    }

    /** Kind of the template: "01" or "11". */
    public final String getType() {
        return type;
    }

    /** Body: the rich text for "01", the element JSON for "11". */
    public final String getBody() {
        return body;
    }

    /** Records a flag under key in the message JSON. */
    public final void putFlag(String key, Object value) {
        if (json == null) {
            json = JsonUtils.parseObject(toJson(false));
        }
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
        }
        JSONObject element = JsonUtils.parseObject(body);
        if (element != null && !TextUtils.isEmpty(body)) {
            try {
                element.put(key, value);
                body = element.toString();
                json.put("body", body);
            } catch (JSONException ignore) {
            }
        }
    }

    @Override
    public String toJson(boolean isLocal) {
        return json != null ? json.toString() : super.toJson(isLocal);
    }
}
