/*
 * Declares customer-service messaging: sending, silent sending, replying, forwarding and custom
 * notifications. The three send calls return a Task, while reply and forward return nothing.
 */
package app.service.customerservice;

import app.request.callback.Task;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

@NIMService("云商服服务")
public interface CustomerService {

    Task<Void> sendMessage(IMMessage item, boolean resend);

    Task<Void> sendMessageSilently(IMMessage message, boolean resend);

    void replyMessage(IMMessage imMessage, boolean resend);

    Task<Void> sendCustomNotification(CustomNotification customNotification);

    void forwardMessage(IMMessage imMessage, boolean resend);
}
