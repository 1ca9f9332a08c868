package com.qiyukf.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * The typed part of a message; stored and sent as JSON.
 */
public interface MsgAttachment extends Serializable {
    /** @param send true for the form sent to the server, false for the local (database) form */
    String toJson(boolean send);
}
