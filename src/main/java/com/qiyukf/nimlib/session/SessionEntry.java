package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

/**
 * Something keyed by the message it belongs to.
 */
public interface SessionEntry {
    MessageKey getKey();
}
