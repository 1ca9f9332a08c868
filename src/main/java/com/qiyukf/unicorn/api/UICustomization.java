package com.qiyukf.unicorn.api;

import java.io.Serializable;

/**
 * Look of the service chat the host app may set. A resource id or colour of 0 (or a size of 0)
 * means "not set": the built-in look is used.
 */
public class UICustomization implements Serializable {

    /** Bubble backgrounds of received (left) and sent (right) messages. */
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    /** Bubble backgrounds of bot answers. */
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
    /** Text colours of received and sent messages. */
    public int textMsgColorLeft;
    public int textMsgColorRight;
    /** Link colours of received and sent messages. */
    public int hyperLinkColorLeft;
    public int hyperLinkColorRight;
    /** Text size of messages, in sp. */
    public float textMsgSize;
    /** Playing animations of received and sent voice messages. */
    public int audioMsgAnimationLeft;
    public int audioMsgAnimationRight;
    /** Quick-entry buttons above the input bar. */
    public int inputUpBtnBack;
    public int inputUpBtnTextColor;
    /** Buttons in bot answers. */
    public int robotBtnBack;
    public int robotBtnTextColor;
    /** Divider between messages, in px. */
    public int msgListViewDividerHeight;
    /** 1 for a light title bar with dark text. */
    public int titleBarStyle;
}
