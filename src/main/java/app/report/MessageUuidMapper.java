/*
 * Maps an IMMessage to its uuid, or to an empty string when it is null; the shared INSTANCE lets
 * JsonUtils.join log message lists by uuid.
 */
package app.report;

import app.cache.util.ValueConverter;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class MessageUuidMapper implements ValueConverter {
    public static final MessageUuidMapper INSTANCE = new MessageUuidMapper();

    @Override
    public final Object map(Object value) {
        IMMessage msg = (IMMessage) value;
        return msg == null ? "" : msg.getUuid();
    }
}
