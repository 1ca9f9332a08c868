package com.qiyukf.nimlib.sdk;

/**
 * How status-bar notifications of several sessions are folded.
 */
public enum NotificationFoldStyle {
    ALL,
    EXPAND,
    CONTACT
}
