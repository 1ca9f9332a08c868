package com.qiyukf.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * An attachment carried as a file: local path, remote url and the file's size, md5 and name.
 */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;
    protected boolean autoTransform;

    public FileAttachment() {
    }

    public FileAttachment(String attach) {
        fromJson(attach);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Local copy of the file, when it exists. */
    public String getPathForSave() {
        return path;
    }

    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFileName() {
        if (!TextUtils.isEmpty(path)) {
            return new File(path).getName();
        }
        return displayName;
    }

    public boolean getAutoTransform() {
        return autoTransform;
    }

    public void setAutoTransform(boolean autoTransform) {
        this.autoTransform = autoTransform;
    }

    protected void save(JSONObject json) throws JSONException {
    }

    protected void load(JSONObject json) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                json.put("path", path);
            }
            if (!TextUtils.isEmpty(md5)) {
                json.put("md5", md5);
            }
            if (!TextUtils.isEmpty(displayName)) {
                json.put("name", displayName);
            }
            json.put("url", url);
            json.put("size", size);
            if (!TextUtils.isEmpty(extension)) {
                json.put("ext", extension);
            }
            save(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void fromJson(String attach) {
        if (TextUtils.isEmpty(attach)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(attach);
            path = json.optString("path", null);
            md5 = json.optString("md5", null);
            url = json.optString("url", null);
            displayName = json.optString("name", null);
            size = json.optLong("size");
            extension = json.optString("ext", null);
            load(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
