package com.qiyukf.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * A message the server sends to every user of the app.
 */
public class BroadcastMessage implements Serializable {
    private long id;
    private String fromAccount;
    private long time;
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
