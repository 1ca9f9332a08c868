package com.qiyukf.uikit.session.helper;

import java.io.File;

/**
 * Sending of picked or taken pictures.
 */
public final class SendImageHelper {

    /** Told about each picture file ready to be sent. */
    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }

    private SendImageHelper() {
    }
}
