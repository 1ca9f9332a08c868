/*
 * Holds one user's profile and builds it from either of two sources that use the same numeric
 * tags. fromReader pulls tags 1, 3 to 10 and 13 from a SparseValueMap, and fromJson reads the same
 * tags as string keys of a JSONObject. The getters satisfy NimUserInfo: the extension string is
 * parsed into a map and the gender integer is mapped to GenderEnum on each call. Plain setters
 * allow later edits of each field.
 */
package com.qiyukf.nimlib.userinfo;

import app.message.ChatUtils;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.uinfo.constant.GenderEnum;
import com.qiyukf.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NimUserInfoImpl implements NimUserInfo {
    private String account;
    private String avatar;
    private String birthday;
    private String email;
    private String extension;
    /**
     * Boxed, so it can stay null when fromJson finds no key 6.
     */
    private Integer gender;
    private String mobile;
    private String name;
    private String signature;
    /**
     * Zero until a source supplies tag 13.
     */
    private long modifyTime = 0;

    /**
     * Each field gets whatever the reader returns for its tag, whether or not the tag was present;
     * tags 2, 11 and 12 are not read.
     */
    public static NimUserInfoImpl fromReader(SparseValueMap reader) {
        NimUserInfoImpl userInfo = new NimUserInfoImpl();
        userInfo.account = reader.getString(1);
        userInfo.name = reader.getString(3);
        userInfo.avatar = reader.getString(4);
        userInfo.signature = reader.getString(5);
        userInfo.gender = reader.getInt(6);
        userInfo.email = reader.getString(7);
        userInfo.birthday = reader.getString(8);
        userInfo.mobile = reader.getString(9);
        userInfo.extension = reader.getString(10);
        userInfo.modifyTime = reader.getLong(13);
        return userInfo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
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
    public final String getBirthday() {
        return birthday;
    }

    @Override
    public final String getEmail() {
        return email;
    }

    @Override
    public final String getExtension() {
        return extension;
    }

    @Override
    public final Map<String, Object> getExtensionMap() {
        // Parsed from the extension string on every call with nothing cached, so an edit through
        // setExtension shows up on the next call.
        return ChatUtils.jsonStringToMap(extension);
    }

    @Override
    public final GenderEnum getGenderEnum() {
        // Passes the boxed gender through unchanged, and it may be null when no gender was read.
        return GenderEnum.genderOfValue(gender);
    }

    @Override
    public final String getMobile() {
        return mobile;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getSignature() {
        return signature;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final long getModifyTime() {
        return modifyTime;
    }

    /**
     * Each key is checked with has first, so a missing key leaves the field's default (null, or 0
     * for modifyTime) instead of throwing; a present key whose value cannot be read as the asked
     * type still throws JSONException.
     */
    public static NimUserInfoImpl fromJson(JSONObject json) throws JSONException {
        NimUserInfoImpl userInfo = new NimUserInfoImpl();
        if (json.has("1")) {
            userInfo.account = json.getString("1");
        }
        if (json.has("3")) {
            userInfo.name = json.getString("3");
        }
        if (json.has("4")) {
            userInfo.avatar = json.getString("4");
        }
        if (json.has("5")) {
            userInfo.signature = json.getString("5");
        }
        if (json.has("6")) {
            userInfo.gender = json.getInt("6");
        }
        if (json.has("7")) {
            userInfo.email = json.getString("7");
        }
        if (json.has("8")) {
            userInfo.birthday = json.getString("8");
        }
        if (json.has("9")) {
            userInfo.mobile = json.getString("9");
        }
        if (json.has("10")) {
            userInfo.extension = json.getString("10");
        }
        if (json.has("13")) {
            // modifyTime is read as a long, matching the long that fromReader takes from tag 13.
            userInfo.modifyTime = json.getLong("13");
        }
        return userInfo;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final Integer getGender() {
        return gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

}
