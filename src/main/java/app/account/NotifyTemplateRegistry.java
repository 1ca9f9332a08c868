/*
 * Maps template ids to TemplateElement classes and turns template notifications into element
 * objects. The constructor registers a fixed list of classes, each keyed by the value of its
 * NotifyTemplate annotation. parse reads a notification's type and body; for JSON templates it
 * looks up the class by the body's id, instantiates it reflectively and fills it from the JSON.
 * Every failure inside parse ends in a null result instead of a thrown exception.
 */
package app.account;

import android.text.TextUtils;

import app.account.NotifyTemplate;
import app.net.util.JsonUtils;
import com.qiyukf.unicorn.template.element.d_2;
import com.qiyukf.unicorn.template.element.f_2;
import com.qiyukf.unicorn.template.element.g_2;
import com.qiyukf.unicorn.template.element.h_2;
import com.qiyukf.unicorn.template.element.i_2;
import com.qiyukf.unicorn.template.element.FormTemplate;
import com.qiyukf.unicorn.template.element.k_2;
import com.qiyukf.unicorn.template.element.RecommendProductTemplate;
import com.qiyukf.unicorn.template.element.OrderLogisticTemplate;
import com.qiyukf.unicorn.template.element.MixTemplate;
import com.qiyukf.unicorn.template.element.OrderDetailTemplate;
import com.qiyukf.unicorn.template.element.q;
import com.qiyukf.unicorn.template.element.r;
import com.qiyukf.unicorn.template.element.BotActionTemplate;
import com.qiyukf.unicorn.template.element.RefundTemplate;
import com.qiyukf.unicorn.template.element.RichTextTemplate;
import com.qiyukf.unicorn.template.element.InputInfoFormTemplate;
import com.qiyukf.unicorn.attach.z;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONObject;

public class NotifyTemplateRegistry {
    
    public static NotifyTemplateRegistry instance;
    
    public final Logger logger = LoggerFactory.getLogger(NotifyTemplateRegistry.class);
    
    /**
     * Keyed by NotifyTemplate.value(); a second class with the same id replaces the first.
     */
    public Map<String, Class<? extends com.qiyukf.unicorn.b.TemplateElement>> templates = new HashMap<>();

    public Map<String, Class<? extends com.qiyukf.unicorn.push.PushTemplateAttachment>> pushTemplateClasses = new HashMap<>();
    
    /**
     * Order matters only for duplicate ids, where the class registered later wins.
     */
    public NotifyTemplateRegistry() {
        register(OrderLogisticTemplate.class);
        register(q.class);
        register(OrderDetailTemplate.class);
        register(RefundTemplate.class);
        register(com.qiyukf.unicorn.template.element.b_2.class);
        register(com.qiyukf.unicorn.template.element.a_2.class);
        register(r.class);
        register(RichTextTemplate.class);
        register(FormTemplate.class);
        register(InputInfoFormTemplate.class);
        register(z.class);
        register(MixTemplate.class);
        register(BotActionTemplate.class);
        register(h_2.class);
        register(f_2.class);
        register(g_2.class);
        register(com.qiyukf.unicorn.b.a.b_2.class);
        register(com.qiyukf.unicorn.b.a.MixReplyTemplate.class);
        register(com.qiyukf.unicorn.template.element.c_2.class);
        register(d_2.class);
        register(i_2.class);
        register(RecommendProductTemplate.class);
        register(k_2.class);
        register(com.qiyukf.unicorn.b.b.b_2.class);
        register(com.qiyukf.unicorn.b.b.ProductCardTemplate.class);
        register(com.qiyukf.unicorn.h.a.a.b.CardTextTemplate.class);
        register(com.qiyukf.unicorn.h.a.a.b.a_2.class);
        register(com.qiyukf.unicorn.h.a.a.b.MixReplyAnswerTemplate.class);
    }

    public final void register(Class<? extends com.qiyukf.unicorn.b.TemplateElement> templateClazz) {
        NotifyTemplate annotation = templateClazz.getAnnotation(NotifyTemplate.class);
        // A class without NotifyTemplate is skipped without notice, so parse can never produce it.
        if (annotation != null) {
            templates.put(annotation.value(), templateClazz);
        }
    }

    public final com.qiyukf.unicorn.b.TemplateElement parse(com.qiyukf.unicorn.b.TemplateNotification session) {
        try {
            // Type "01" builds a RichTextTemplate straight from the body, with no JSON parsing and no id lookup.
            // Only "11" goes through the registry. Any other type yields null.
            if (TextUtils.equals(session.getType(), "01")) {
                RichTextTemplate rawElement = new RichTextTemplate();
                rawElement.setText(session.getBody());
                rawElement.setNotification(session);
                return rawElement;
            }
            if (!TextUtils.equals(session.getType(), "11")) {
                return null;
            }
            // If toJsonObject yields null, the notification is dropped with a null result.
            JSONObject parseJSON = JsonUtils.toJsonObject(session.getBody());
            if (parseJSON == null) {
                return null;
            }
            String id = JsonUtils.getString(parseJSON, "id");
            // An id with no registered class yields null; for example, a body whose id is x
            // returns null unless some class is annotated with x.
            Class<? extends com.qiyukf.unicorn.b.TemplateElement> cls = templates.get(id);
            if (cls == null) {
                return null;
            }
            // newInstance needs an accessible no-arg constructor; if it throws, the catch below
            // logs the error and returns null.
            com.qiyukf.unicorn.b.TemplateElement newInstance = cls.newInstance();
            newInstance.fromJson(parseJSON);
            newInstance.setNotification(session);
            return newInstance;
        } catch (Exception e) {
            // Any exception, including one from fromJson, is logged and becomes null, so callers
            // see the same result as for an unknown id.
            logger.error("parseNotifyTemplate", e);
            return null;
        }
    }


}
