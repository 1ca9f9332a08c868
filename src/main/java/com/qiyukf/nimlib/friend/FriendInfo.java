/*
 * Holds one friend record: relationship, verification and source codes, alias, timestamps and two
 * extensions, built either with defaults by create or from a keyed value map by parse. The
 * extension arrives as a JSON string that setExtensionJson keeps verbatim and also expands into a
 * key-value map, and that setter is the only place the map is set. The fields are boxed and start
 * null on a bare instance; parse and create both fill the three codes with non-null values.
 */
package com.qiyukf.nimlib.friend;

import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.friend.constant.FriendRelationship;
import com.qiyukf.nimlib.sdk.friend.constant.FriendSource;
import com.qiyukf.nimlib.sdk.friend.model.Friend;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class FriendInfo implements Friend {
    private String account;
    private Integer relationshipValue;
    private Integer verifyType;
    private Byte sourceValue;
    private String alias;
    private Long createTime;
    private Long updateTime;
    private Long sortTime;
    private String extensionJson;
    private Map<String, Object> extension;
    private String serverExtension;

    /**
     * Sets verifyType and relationshipValue to 1 and sourceValue to 0 beside the account, so
     * getSource works on the result; every other field stays null.
     */
    public static final FriendInfo create(String account2) {
        FriendInfo friend = new FriendInfo();
        friend.account = account2;
        friend.verifyType = 1;
        friend.relationshipValue = 1;
        friend.sourceValue = 0;
        return friend;
    }

    @Override
    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account2) {
        this.account = account2;
    }

    public final Long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(Long updateTime2) {
        this.updateTime = updateTime2;
    }

    public final Long getSortTime() {
        return this.sortTime;
    }

    public final void setSortTime(Long sortTime2) {
        this.sortTime = sortTime2;
    }

    public final Integer getRelationshipValue() {
        return this.relationshipValue;
    }

    public final FriendRelationship getRelationship() {
        return FriendRelationship.RelationshipOfValue(this.relationshipValue);
    }

    public final void setRelationshipValue(Integer relationshipValue2) {
        this.relationshipValue = relationshipValue2;
    }

    /**
     * Unboxes sourceValue, so a null value, as on an instance made with the bare constructor
     * before setSourceValue, throws NullPointerException.
     */
    public final FriendSource getSource() {
        return FriendSource.friendSourceOfValue(this.sourceValue.byteValue());
    }

    public final void setSourceValue(Byte sourceValue2) {
        this.sourceValue = sourceValue2;
    }

    public final Integer getVerifyType() {
        return this.verifyType;
    }

    public final void setVerifyType(Integer verifyType2) {
        this.verifyType = verifyType2;
    }

    @Override
    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias2) {
        this.alias = alias2;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(Long createTime2) {
        this.createTime = createTime2;
    }

    @Override
    public final Map<String, Object> getExtension() {
        return this.extension;
    }

    @Override
    public final String getServerExtension() {
        return this.serverExtension;
    }

    public final String getExtensionJson() {
        return this.extensionJson;
    }

    /**
     * A null or empty string sets extension to null; JSON that fails to parse is logged and also
     * leaves extension null while extensionJson still keeps the raw text. Values are stored as
     * JSONObject.get returns them, so {"a":1,"b":{}} maps a to the number 1 and b to a nested
     * JSONObject.
     */
    public final void setExtensionJson(String json) {
        this.extensionJson = json;
        Map<String, Object> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = JsonUtils.fromJson(json);
                Iterator<String> keys = jsonObject.keys();
                Map<String, Object> parsed = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    parsed.put(key, jsonObject.get(key));
                }
                map = parsed;
            } catch (Exception e) {
                AppLog.error("FriendHelper", "FriendHelper getMapFromJsonString exception, e=" + e.getMessage());
            }
        }
        this.extension = map;
    }

    public final void setServerExtension(String value) {
        this.serverExtension = value;
    }

    public static final FriendInfo parse(SparseValueMap map) {
        FriendInfo friend = new FriendInfo();
        friend.account = map.getString(4);
        friend.relationshipValue = map.getInt(5);
        friend.verifyType = map.getInt(6);
        // The int is narrowed to a byte, keeping only its low eight bits: 258 becomes 2 and 255
        // becomes -1.
        friend.sourceValue = (byte) map.getInt(7);
        friend.alias = map.getString(8);
        friend.createTime = map.getLong(9);
        // Going through the setter fills both the raw JSON and the parsed map from the same value.
        friend.setExtensionJson(map.getString(10));
        friend.updateTime = map.getLong(11);
        friend.sortTime = map.getLong(12);
        friend.serverExtension = map.getString(13);
        return friend;
    }
}
