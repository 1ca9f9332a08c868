/*
 * Forwards a click on the service-message title bar's right button to the listener set in the SDK
 * options, passing the activity.
 */
package app.ui.listener;

import android.view.View;

import app.core.UnicornSdk;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

/**
 *  标题栏右侧按钮点击，交给 titleBarConfig 中设置的监听处理
 */
public class ServiceTitleRightClickListener implements View.OnClickListener {
    public final ServiceMessageActivity activity;

    public ServiceTitleRightClickListener(ServiceMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // titleBarConfig and its right-button listener are dereferenced directly, so both must be
        // set before any click.
        UnicornSdk.getOptions().titleBarConfig.onTitleBarRightBtnClickListener.onClick(activity);
    }
}
