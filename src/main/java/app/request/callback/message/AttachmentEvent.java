package app.request.callback.message;

import app.observer.Subscribe;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.model.AttachmentProgress;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * Message observers of the chat link (obtained through JsonUtils.getService): register = true
 * adds the observer, false removes it.
 */
@Subscribe
public interface AttachmentEvent {

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

    void observeMessageStatus(Observer<IMMessage> observer, boolean register);

    void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register);

    /** Delivers a local event to the observers registered under key. */
    void post(String key, boolean sticky);
}
