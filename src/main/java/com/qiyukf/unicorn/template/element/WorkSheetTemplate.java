package com.qiyukf.unicorn.template.element;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A work-sheet template as the server sends it under "workSheetTemplateVo": its id, name and the
 * fields the user fills in.
 */
public class WorkSheetTemplate {

    private long id;
    private String name;
    private final List<Field> fields = new ArrayList<>();
    private JSONObject raw;

    /**
     * Replaces the whole state with what the given object holds; a null object clears it.
     */
    public void fromJson(JSONObject json) {
        fields.clear();
        raw = json;
        if (json == null) {
            id = 0L;
            name = null;
            return;
        }
        id = json.optLong("id");
        name = json.optString("name", null);
        JSONArray array = json.optJSONArray("fields");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    fields.add(new Field(item));
                }
            }
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return Collections.unmodifiableList(fields);
    }

    public JSONObject toJson() {
        return raw;
    }

    /**
     * One field of the template.
     */
    public static class Field {
        private final long id;
        private final String name;
        private final int type;
        private final boolean required;
        private final String hint;

        Field(JSONObject json) {
            id = json.optLong("id");
            name = json.optString("name", null);
            type = json.optInt("type");
            required = json.optInt("required") == 1 || json.optBoolean("required");
            hint = json.optString("description", null);
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public boolean isRequired() {
            return required;
        }

        public String getHint() {
            return hint;
        }
    }
}
