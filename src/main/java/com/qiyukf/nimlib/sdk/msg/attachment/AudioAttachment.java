package com.qiyukf.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private long duration;
    private String text;

    public AudioAttachment() {
    }

    public AudioAttachment(String attach) {
        super(attach);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void save(JSONObject json) throws JSONException {
        json.put("dur", duration);
        if (text != null) {
            json.put("text", text);
        }
        json.put("autoTransform", autoTransform);
    }

    @Override
    protected void load(JSONObject json) {
        duration = json.optLong("dur");
        text = json.optString("text", null);
        autoTransform = json.optBoolean("autoTransform");
    }
}
