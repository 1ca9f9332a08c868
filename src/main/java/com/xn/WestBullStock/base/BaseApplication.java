package com.xn.WestBullStock.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tamsiree.rxkit.crash.RxCrashTool;

import app.core.UnicornSdk;
import app.storage.prefs.SpUtils;
import support.chat.SessionHelper;
import support.chat.ChatUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The app: keeps the instance, the stack of open screens and the face liveness settings.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /** The liveness actions the face check asks for, in order. */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /** The face image quality level used when none is saved. */
    public static int qualityLevel = 0;

    private final Stack<Activity> activityStack = new Stack<>();

    // Every refresh layout shows the classic pull-down header and pull-up footer.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new StackCallbacks());
        // Uncaught exceptions go to crash.CrashHandler (its error screen) through RxCrashTool.
        RxCrashTool.install(this);
        // The chat service SDK is initialised here (see initChatSdk).
        initChatSdk();
    }

    /**
     * Starts the chat service SDK; its app key is a setting (System property "chat.appkey"). A
     * user logged in to the app is signed in to the customer service too.
     */
    public void initChatSdk() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        if (UnicornSdk.init(this, System.getProperty("chat.appkey", "wbs-chat"), options)) {
            SessionHelper.session = UnicornSdk.getInstance();
            signInToChat();
        }
    }

    /** Signs the user logged in to the app (if any) in to the customer service. */
    public void signInToChat() {
        String userId = SpUtils.getString(this, "userId");
        if (!TextUtils.isEmpty(userId)) {
            ChatUserInfo user = new ChatUserInfo();
            user.userId = userId;
            user.avatar = SpUtils.getString(this, "headUrl");
            SessionHelper.setUserInfo(user);
        }
    }

    // ---- activity stack ----

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The most recently opened screen still open, or null. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public List<Activity> getAllActivitys() {
        return new ArrayList<>(activityStack);
    }

    /** Finishes every open screen of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : getAllActivitys()) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : getAllActivitys()) {
            activity.finish();
        }
        activityStack.clear();
    }

    private final class StackCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    }
}
