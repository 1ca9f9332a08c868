/*
 * After field parsing, decodes the JSON array string in "result" into a map from shop id to
 * session status code; its annotation gives type 502 with enabled set to false.
 */
package com.qiyukf.unicorn.attach;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.account.NotifyOptions;
import app.net.util.JsonUtils;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 502, enabled = false)
public class ShopSessionStatusAttachment extends CustomAttachment {

    @JsonField(value = "result")
    private String result;

    private Map<String, Integer> shopStatusMap;

    public final Map<String, Integer> getShopStatusMap() {
        return this.shopStatusMap;
    }

    @Override
    public void afterParse(JSONObject jsonObject) {
        JSONArray jsonArray = TextUtils.isEmpty(this.result) ? null : JsonUtils.toJsonArray(this.result);
        // An empty result string, a null array or a zero-length array returns early and leaves
        // shopStatusMap null rather than empty.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }
        this.shopStatusMap = new HashMap<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = JsonUtils.getJsonObjectAt(jsonArray, i);
            // Each element adds shop.id as key and sessionStatus.status as value, e.g.
            // {"shop":{"id":"7"},"sessionStatus":{"status":2}} maps "7" to 2; elements without
            // sessionStatus are skipped and a repeated id overwrites the earlier entry.
            String shopId = JsonUtils.getString(JsonUtils.getJsonObject(object, "shop"), "id");
            JSONObject sessionStatus = JsonUtils.getJsonObject(object, "sessionStatus");
            if (sessionStatus != null) {
                this.shopStatusMap.put(shopId, JsonUtils.getInt(sessionStatus, "status"));
            }
        }
    }
}
