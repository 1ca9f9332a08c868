package app.report;

import app.net.marshal.SparseValueMap;
import app.observer.EventBus;
import app.request.callback.message.AttachmentEvent;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.session.IMMessageImpl;

/** Hands a custom notification from the server to the observers of AttachmentEvent.observeCustomNotification. */
public final class CustomNotificationHandler extends ResponseHandler {
    @Override
    public void handle(Request2 request) {
        SparseValueMap values = ((CustomNotificationPacket) request).values;
        if (values == null) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionType(SessionTypeEnum.typeOfValue(values.getInt(IMMessageImpl.Tags.SESSION_TYPE)));
        notification.setSessionId(values.getString(IMMessageImpl.Tags.SESSION_ID));
        notification.setFromAccount(values.getString(IMMessageImpl.Tags.FROM));
        notification.setContent(values.getString(IMMessageImpl.Tags.CONTENT));
        EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeCustomNotification", notification);
    }
}
