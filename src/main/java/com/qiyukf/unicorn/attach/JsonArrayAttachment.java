/*
 * Keeps a JSON array as an unparsed string under "jsonArray" plus an integer "mediaNumber", tagged
 * @NotifyOptions type 89757; both fields have setters, so an instance can be filled locally as
 * well as parsed.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 89757)
public class JsonArrayAttachment extends CustomAttachment {

    @JsonField(value = "jsonArray")
    private String jsonArray;

    @JsonField(value = "mediaNumber")
    private int mediaNumber;

    public final String getJsonArray() {
        return this.jsonArray;
    }

    public final void setJsonArray(String jsonArray) {
        this.jsonArray = jsonArray;
    }

    public final void setMediaNumber(int mediaNumber) {
        this.mediaNumber = mediaNumber;
    }
}
