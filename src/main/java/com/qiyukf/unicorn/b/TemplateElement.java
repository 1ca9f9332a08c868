package com.qiyukf.unicorn.b;

import android.text.TextUtils;

import app.account.NotifyOptions;
import app.account.NotifyTemplate;
import app.message.ChatUtils;
import app.net.util.JsonUtils;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import com.qiyukf.unicorn.push.NotifyTemplateAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the bot template elements. An element is built from the body of a template
 * notification (TemplateNotification) and is stored and forwarded as that notification.
 */
public abstract class TemplateElement extends CustomAttachment {

    /** The notification this element was built from. */
    protected TemplateNotification session;

    /** The notification this element was built from. */
    public com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment getNotification() {
        return session;
    }

    public final void setNotification(TemplateNotification session) {
        this.session = session;
    }

    /** Reads a flag the user set on the message earlier (see TemplateNotification.putFlag(String, Object)). */
    public final boolean flag(String key) {
        if (session == null || TextUtils.isEmpty(session.getBody())) {
            return false;
        }
        JSONObject body = JsonUtils.parseObject(session.getBody());
        return body != null && body.optBoolean(key, false);
    }

    /**
     * Stored and sent as the template notification it came from; an element made on this side is
     * wrapped into such a notification, its fields under "body" with the template id.
     */
    @Override
    public String toJson(boolean isLocal) {
        if (session != null) {
            return session.toJson(isLocal);
        }
        JSONObject body = ChatUtils.toAnnotatedJson(this);
        JSONObject json = new JSONObject();
        try {
            NotifyTemplate template = getClass().getAnnotation(NotifyTemplate.class);
            if (template != null) {
                body.put("id", template.value());
            }
            NotifyOptions options = NotifyTemplateAttachment.class.getAnnotation(NotifyOptions.class);
            json.put("cmd", options == null ? 0 : options.type());
            json.put("type", "11");
            json.put("body", body.toString());
        } catch (JSONException ignore) {
        }
        return json.toString();
    }
}
