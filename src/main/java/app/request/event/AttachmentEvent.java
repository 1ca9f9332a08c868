package app.request.event;

import app.observer.Subscribe;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.Observer;

/**
 * Observers of the message service. Registering an observer subscribes it to the key
 * "AttachmentEvent/<method name>", which the message handlers post to.
 */
@Subscribe
@NIMService("消息服务观察者")
public interface AttachmentEvent {
    void observeCustomNotification(Observer observer, boolean register);

    void observeMessageStatus(Observer observer, boolean register);

    void observeAttachmentProgress(Observer observer, boolean register);

    void observeReceiveMessage(Observer observer, boolean register);

    void observeRecentContact(Observer observer, boolean register);

    void observeRevokeMessage(Observer observer, boolean register);
}
