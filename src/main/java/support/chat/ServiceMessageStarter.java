/*
 * Opens the customer-service message screen when run, carrying the consult source and title as
 * intent extras. It depends on SessionHelper.session being set first; otherwise it shows a toast
 * and logs an error instead of starting anything.
 */
package support.chat;

import app.chat.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

/**
 * start service
 *
 */
public final class ServiceMessageStarter implements Runnable {

    public final Context context;
    public final String title;
    public final ConsultSource source;

    public ServiceMessageStarter(Context context, String title, ConsultSource source) {
        this.context = context;
        this.title = title;
        this.source = source;
    }

    @Override
    public final void run() {
        if (SessionHelper.session != null) {
            Intent intent = new Intent();
            intent.putExtra("source", source);
            intent.putExtra("title", title);
            intent.setClass(context, ServiceMessageActivity.class);
            // Clear-top is added unless a non-null source sets forbidUseCleanTopStart; a null
            // source always gets it.
            if (source == null || !source.forbidUseCleanTopStart) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // a non-activity context needs a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // All flags must be set before this call, since startActivity reads the intent as it
            // stands.
            context.startActivity(intent);
        } else {
            ToastUtils.showToastText("init error please init first.");
            SessionHelper.logger.error("QIYU is not init, please init first.");
        }
    }

}
