/*
 * Base for custom message attachments that write themselves to JSON by reflection. toJson calls
 * buildJson, which puts the "cmd" number from the class's NotifyOptions annotation and then every
 * non-null JsonField-annotated field, nesting AttachObject values and lists of them through the
 * mutual recursion of fillJson and wrapValue. parseAttachStr goes the other way through the shared
 * AttachmentParser. The same annotation also decides getCmdId and supportOffline.
 */
package com.qiyukf.unicorn.attachment;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.common.json.parse.annotation.JsonField;
import app.core.UnicornSdk;
import app.account.NotifyOptions;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment;
import com.qiyukf.unicorn.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：自定义类型消息
 */
public abstract class CustomAttachment extends YsfAttachment {

    /**
     * Returns null for null or empty text, for text the parser maps to nothing, and for a result
     * that is not a CustomAttachment; the object returned comes from a second parse of the same
     * string.
     */
    public static CustomAttachment parseAttachStr(String attachStr) {
        if (TextUtils.isEmpty(attachStr)) {
            return null;
        }
        YsfAttachment attachment = AttachmentParser.getInstance().parseAttachment(attachStr);
        if (null == attachment || !(attachment instanceof CustomAttachment)) {
            return null;
        }
        return (CustomAttachment) AttachmentParser.getInstance().parseAttachment(attachStr);
    }

    /**
     * 通过反射自动填充JSON
     */
    public final void fillJson(JSONObject json, Object object) {
        // getDeclaredFields reads only fields declared on the object's own runtime class, so
        // annotated fields inherited from a superclass are not written.
        Class<?> objectClazz = object.getClass();
        Field[] fields = objectClazz.getDeclaredFields();
        for (Field field : fields) {
            JsonField annotation = field.getAnnotation(JsonField.class);
            if (annotation != null) {
                try {
                    // Lets private annotated fields be read.
                    field.setAccessible(true);
                    Object value = field.get(object);

                    // Null fields are left out entirely instead of being written as JSON null, so
                    // readers see the key missing.
                    if (value == null) {
                        continue;
                    }
                    //封装JSON OBJECT
                    json.put(annotation.value().isEmpty() ? annotation.name() : annotation.value(), wrapValue(value));
                } catch (Exception e) {
                    // A field that fails is printed and skipped; the remaining fields are still
                    // written.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 值封装成JSON对象，list中的元素逐个封装成JSON对象
     */
    public final Object wrapValue(Object value) {
        // A nested AttachObject becomes its own JSONObject filled by the same reflective walk, so
        // nesting can go any depth.
        if (value instanceof AttachObject) {
            AttachObject jsonObject = (AttachObject) value;
            JSONObject innerObject = new JSONObject();
            fillJson(innerObject, jsonObject);
            return innerObject;
        } else if (value instanceof List) {
            // Works on a copy so the object's own list is not altered when items are replaced;
            // only AttachObject items are converted, so a list holding a TagLink and the string
            // "x" becomes a JSON object followed by "x".
            List itemList = new ArrayList((List) value);
            for (int i = 0; i < itemList.size(); i++) {
                Object item = itemList.get(i);
                if (item instanceof AttachObject) {
                    AttachObject jsonObject = (AttachObject) item;
                    JSONObject obj = new JSONObject();
                    fillJson(obj, jsonObject);
                    itemList.set(i, obj);
                }
            }
            return itemList;
        } else {
            return value;
        }
    }

    /**
     * "cmd" is written before the fields, so an annotated field whose key is "cmd" would replace
     * it.
     */
    public JSONObject buildJson(boolean isLocal) {
        JSONObject json = new JSONObject();
        int cmdId = getCmdId();
        try {
            json.put("cmd", cmdId);
        } catch (JSONException e) {
            //ignore
        }
        fillJson(json, this);
        return json;
    }

    public final int getCmdId() {
        // Read from the runtime class, so each subclass supplies its own value; 0 when the class
        // has no NotifyOptions annotation.
        NotifyOptions options = getClass().getAnnotation(NotifyOptions.class);
        if (options != null) {
            return options.type();
        }
        return 0;
    }

    @Override
    public String getContent() {
        // Fallback summary for messages whose subclass gives none: the localized string when the
        // SDK context exists, else fixed English text.
        Context context = UnicornSdk.getContext();
        if (context != null) {
            return context.getString(R.string.ysf_msg_notify_custom_default);
        }
        return "custom message";
    }

    public final boolean supportOffline() {
        // True only when the class carries NotifyOptions and its enabled() is true.
        NotifyOptions options = getClass().getAnnotation(NotifyOptions.class);
        return options != null && options.enabled();
    }

    @Override
    public String toJson(boolean isLocal) {
        return buildJson(isLocal).toString();
    }

}
