package com.qiyukf.unicorn.api;

import support.chat.ServiceLauncher;

import java.io.Serializable;

/**
 * Options the host app gives the service chat when it starts it.
 */
public class YSFOptions implements Serializable {

    /** Look of the chat; null for the built-in look. */
    public UICustomization uiCustomization;
    /** Host handling of SDK events such as permission requests; null when the SDK asks itself. */
    public SDKEvents sdkEvents;
    /** Right button of the chat's title bar. */
    public TitleBarConfig titleBarConfig;
    /** Opens links the user taps in messages; null opens them in the SDK's web view. */
    public transient ServiceLauncher onMessageItemClickListener;
    /** Builds the host's own product cards; null for the built-in card. */
    public transient CustomProductParser customProductParser;
    /** Whether the last messages are loaded when the chat opens. */
    public boolean isDefaultLoadMsg = true;
    /** Status-bar notices of new messages while the chat is not on show; null for none. */
    public com.qiyukf.nimlib.sdk.StatusBarNotificationConfig statusBarNotificationConfig;
}
