package com.qiyukf.nimlib.sdk.msg.constant;

/**
 * What a status-bar notification's intent carries as extra: the message list or the raw JSON.
 */
public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR
}
