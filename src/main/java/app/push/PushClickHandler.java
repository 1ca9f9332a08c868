/*
 * Handles taps on push notifications: each override runs the default handling and passes the
 * message to AppUtils.json, and a custom action also forwards the message's extra fields.
 */
package app.push;

import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.splash.SplashActivity;
import com.xn.WestBullStock.base.BaseApplication;

import org.json.JSONObject;

/**
 * 处理友盟通知栏的点击事件
 */
public final class PushClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg); //友盟自定义点击事件
        AppUtils.json(msg);

        // The extra fields are copied into a JSONObject so they can be passed on as one string.
        JSONObject extraJson = new JSONObject(msg.extra);

        // When a HomeActivity is tracked, the data is handled in the running app; otherwise the
        // splash screen starts with it under "notify_json".
        if (BaseApplication.getInstance().findActivity(HomeActivity.class)!=null){
            StockViewUtil.handleNotifyJson(context, extraJson.toString());
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("notify_json", extraJson.toString());
            // NEW_TASK is needed because the context here need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            //跳转到启动页面
        }
    }

    @Override
    public void dismissNotification(Context context, UMessage msg) {
        super.dismissNotification(context, msg);
        AppUtils.json(msg);
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
        AppUtils.json(msg);
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
        AppUtils.json(msg);
    }
}
