/*
 * Holds a shop's account, name and avatar for the ShopInfo interface. The values come from the
 * constructor, a JSON string or a map. The avatar is read from the "logo" key in both fromJson and
 * fromMap.
 */
package com.qiyukf.unicorn.config;

import app.net.util.JsonUtils;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 文件描述：店铺信息
 */
public final class ShopProfile implements ShopInfo {

    private String account;
    private String name;
    private String avatar;

    public ShopProfile() {
    }

    /**
     * Null or empty text, or text that does not parse to a JSON object, leaves all three fields as
     * they were.
     */
    public final void fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject body = JsonUtils.parseObject(json);
        if (body != null) {
            account = JsonUtils.getString(body, "");
            name = JsonUtils.getString(body, "name");
            avatar = JsonUtils.getString(body, "logo");
        }
    }

    @Override
    public final String getAccount() {
        return account;
    }

    @Override
    public final String getAvatar() {
        return avatar;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * @param account     店铺账号
     * @param shopName    店铺名称
     * @param avatar      店铺头像
     */
    public ShopProfile(String account, String shopName, String avatar) {
        // The shopName argument is stored as name.
        this.account = account;
        this.avatar = avatar;
        this.name = shopName;
    }

    public final void fromMap(HashMap<String, Object> map) {
        // A null map leaves all three fields as they were.
        if (map == null) {
            return;
        }
        // String.valueOf turns a missing key into the text "null", not a null reference, unlike
        // fromJson.
        account = String.valueOf(map.get(""));
        name = String.valueOf(map.get("name"));
        avatar = String.valueOf(map.get("logo"));
    }
}
