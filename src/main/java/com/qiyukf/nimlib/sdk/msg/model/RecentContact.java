package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * The latest message of one session and its unread count.
 */
public interface RecentContact extends Serializable {
    String getContactId();

    String getFromAccount();

    String getRecentMessageId();

    MsgStatusEnum getMsgStatus();

    void setMsgStatus(MsgStatusEnum status);

    int getUnreadCount();

    String getContent();

    long getTime();

    SessionTypeEnum getSessionType();

    long getTag();

    void setTag(long tag);
}
