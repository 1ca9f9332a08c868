// Stand-in for the Umeng push SDK (com.umeng.message), native-only: only the members the app calls.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** Routes a delivered message by its display type, as the SDK does on arrival. */
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        PushAgent.getInstance(context).show(msg, getNotification(context, msg));
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
