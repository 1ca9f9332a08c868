package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.RecentContact;

/**
 * A row of the recent-session table (lstmsg); the setters follow its column order.
 */
public class RecentContactImpl implements RecentContact {
    private static final long serialVersionUID = 1L;

    private String contactId;
    private String fromAccount;
    private String recentMessageId;
    private MsgStatusEnum msgStatus = MsgStatusEnum.success;
    private int unreadCount;
    private String content;
    private long time;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private long tag;
    private int msgType;
    private String attach;
    private String extension;

    public final void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public final void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public final void setRecentMessageId(String recentMessageId) {
        this.recentMessageId = recentMessageId;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public final void setAttach(String attach) {
        this.attach = attach;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    /** The message type code. */
    public final int getMsgType() {
        return msgType;
    }

    /** The attachment JSON. */
    public final String getAttach() {
        return attach;
    }

    /** The extension JSON. */
    public final String getExtension() {
        return extension;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
        this.msgStatus = status;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }
}
