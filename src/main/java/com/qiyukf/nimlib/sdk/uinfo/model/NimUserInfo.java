package com.qiyukf.nimlib.sdk.uinfo.model;

import com.qiyukf.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

/**
 * A user's profile as kept by the SDK.
 */
public interface NimUserInfo extends UserInfo {
    String getSignature();

    GenderEnum getGenderEnum();

    String getEmail();

    String getBirthday();

    String getMobile();

    String getExtension();

    Map<String, Object> getExtensionMap();
}
