/*
 * Receives incoming push messages and notifications, keeping the default handling and also passing
 * each message to AppUtils.json.
 */
package app.push;

import android.app.Notification;
import android.content.Context;

import app.stock.optional.AppUtils;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public final class PushMessageHandler extends UmengMessageHandler {

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        super.dealWithCustomMessage(context, msg); //友盟自定义消息
        AppUtils.json(msg);
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);//友盟通知消息
        AppUtils.json(msg);
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        // Runs before the notification is built; the default handler's notification is returned
        // unchanged.
        AppUtils.json(msg);
        return super.getNotification(context, msg);
    }
}
