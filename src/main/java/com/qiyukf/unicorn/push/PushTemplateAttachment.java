package com.qiyukf.unicorn.push;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Base of the templates a pushed message is shown with; keeps the push it came from, which is
 * what is stored.
 */
public abstract class PushTemplateAttachment extends CustomAttachment {

    private PushMessageAttachment pushAttachment;

    public final void setPushAttachment(PushMessageAttachment pushAttachment) {
        this.pushAttachment = pushAttachment;
    }

    public final PushMessageAttachment getPushAttachment() {
        return pushAttachment;
    }

    @Override
    public String toJson(boolean isLocal) {
        return pushAttachment != null ? pushAttachment.toJson(isLocal) : super.toJson(isLocal);
    }
}
