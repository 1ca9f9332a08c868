package com.xn.WestBullStock.bean;

/** A push message: its type and its JSON content. */
public class PushMsgBean {
    private String messageType;
    private String content;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
