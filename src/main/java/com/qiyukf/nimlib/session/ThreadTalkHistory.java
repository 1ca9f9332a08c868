package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.List;

/**
 * A thread's root message, its reply count and latest reply time, and a page of replies.
 */
public class ThreadTalkHistory implements Serializable {
    private final c_2 thread;
    private final int replyCount;
    private final long time;
    private final List<c_2> replies;

    public ThreadTalkHistory(c_2 thread, int replyCount, long time, List<c_2> replies) {
        this.thread = thread;
        this.replyCount = replyCount;
        this.time = time;
        this.replies = replies;
    }

    public c_2 getThread() {
        return thread;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public long getTime() {
        return time;
    }

    public List<c_2> getReplyList() {
        return replies;
    }
}
