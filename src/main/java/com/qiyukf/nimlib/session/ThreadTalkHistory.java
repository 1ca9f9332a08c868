package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.List;

/**
 * A thread's root message, its reply count and latest reply time, and a page of replies.
 */
public class ThreadTalkHistory implements Serializable {
    private final IMMessageImpl thread;
    private final int replyCount;
    private final long time;
    private final List<IMMessageImpl> replies;

    public ThreadTalkHistory(IMMessageImpl thread, int replyCount, long time, List<IMMessageImpl> replies) {
        this.thread = thread;
        this.replyCount = replyCount;
        this.time = time;
        this.replies = replies;
    }

    public IMMessageImpl getThread() {
        return thread;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public long getTime() {
        return time;
    }

    public List<IMMessageImpl> getReplyList() {
        return replies;
    }
}
