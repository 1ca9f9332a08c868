/*
 * Base screen for subclasses. onCreate sets the layout when getLayoutId() is positive, binds
 * ButterKnife views, draws content behind a transparent status bar with icon colour chosen by
 * night mode, then calls initView and initData. checkResponseCode turns a server JSON reply into a
 * success flag and closes the loading dialog. Key events go to resumed BaseFragments first.
 * initWBSListener sets a push listener: it is added to WBSUtils on resume and removed on pause,
 * keyed by this activity's hashCode, and its codes are subscribed only while logged in during
 * trading time. Account-opening state is read from preferences and, for some values, refreshed
 * from the server.
 */
package com.xn.WestBullStock.base;

import app.report.AppContext;
import app.storage.prefs.SpUtils;
import app.ui.click.HideKeyboardListener;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import ext.ui.statusbar.StatusBarUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.login.LoginActivity;
import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.bean.CheckActStatusBean;
import com.xn.WestBullStock.dialog.LoadingDialogUtil;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.WBSUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements ViewCallBack {
    /**
     * Last "accountStatus" value read from preferences by isCreateAct().
     */
    public String mActStatus;
    /**
     * Result of isCreateAct(). The asynchronous status request in selectActStatus may change it
     * later.
     */
    public boolean isCreateAct = false;
    public Locale systemLocale = Locale.getDefault();
    private Unbinder unBinder;
    private LoadingDialogUtil dialogUtil;
    private IWBSNotifyListener iwbsListener;
    /**
     * Each entry may hold several codes separated by commas; they are split before subscribing or
     * cancelling.
     */
    private List<String> subscribeMessage = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout, and the content-view click listener that hides the keyboard, are set only
        // when the subclass returns a positive id.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initSoftKeyboard();
        }
        // Binding comes after setContentView so that the annotated views already exist in the
        // hierarchy.
        unBinder = ButterKnife.bind(this);
        // With LAYOUT_FULLSCREEN | LAYOUT_STABLE the content is drawn behind the transparent status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (StockViewUtil.isNightMode()) {
            //设置状态栏字体白色
            StatusBarUtil.setLightStatusBar(getWindow(), false);
        } else {
            //设置状态栏字体黑色
            StatusBarUtil.setLightStatusBar(getWindow(), true);
        }
        // initView runs before initData, and both run after view binding, so subclasses can use
        // bound views in either.
        initView();
        initData(savedInstanceState);
    }

    /**
     * Fetches the account status asynchronously and stores it under "accountStatus". "3" sets
     * isCreateAct true, while "0" and unknown values set it false. "1" or "2" leave the flag as it
     * is and open CreateAccountFailActivity when "is_third_bind" is non-empty and not "0";
     * otherwise they open BindPhoneActivity. Because the reply arrives later, the caller of
     * isCreateAct() has already received the old flag.
     */
    private void selectActStatus() {
        AuthHttpClient.getInstance().get(this, ApiUrls.ACCOUNT_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (BaseActivity.this.checkResponseCode(result)) {
                    CheckActStatusBean auth = AppUtils.fromJson(result, CheckActStatusBean.class);
                    SpUtils.putString(BaseActivity.this, "accountStatus", auth.getData().getStatus());
                    String status = auth.getData().getStatus();
                    if (TextUtils.equals(status, "3")) {
                        isCreateAct = true;
                    } else if (TextUtils.equals(status, "0")) {
                        isCreateAct = false;
                    } else if (TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) {
                        // open the next screen depending on whether a third-party binding exists
                        String boolsss = SpUtils.getString(BaseActivity.this, "is_third_bind");
                        if (!TextUtils.isEmpty(boolsss) && !TextUtils.equals(boolsss, "0")) {
                            AppUtils.startActivity(BaseActivity.this, CreateAccountFailActivity.class, null);
                        } else {
                            AppUtils.startActivity(BaseActivity.this, BindPhoneActivity.class, null);
                        }
                    } else {

                        isCreateAct = false;
                    }

                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Reads only code and msg from the reply, and only code 200 returns true. 401 shows the
     * message, clears user data and opens LoginActivity. 403, 500 and 503 only show the message,
     * and any other code returns false without a message. The loading dialog is dismissed in every
     * case, so callers need not close it.
     */
    public boolean checkResponseCode(String result) {
        BaseBean baseBean = AppUtils.fromJson(result, BaseBean.class);
        boolean isSuccess = false;
        switch (baseBean.getCode()) {
            case 200:
                isSuccess = true;
                break;
            case 401:
                showMessage(baseBean.getMsg());
                NumberUtils.clearUserData(BaseActivity.this);
                AppUtils.startActivity(BaseActivity.this, LoginActivity.class, null);
                break;
            case 403:
                showMessage(baseBean.getMsg());
                break;
            case 500:
                showMessage(baseBean.getMsg());
                break;
            case 503:
                showMessage(baseBean.getMsg());
                break;
        }
        dismissDialog();
        return isSuccess;
    }

    public void dismissDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (dialogUtil != null && dialogUtil.isShowing()) dialogUtil.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each resumed BaseFragment gets the event first, in fragment-manager order. The first one
        // that returns true consumes it, and the activity's own handling is skipped.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment &&
                    fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                if (((BaseFragment) fragment).dispatchKeyEvent(event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        // Hides the soft keyboard of the focused view before closing; hideKeyboard ignores a null
        // focus.
        hideKeyboard(getCurrentFocus());
        super.finish();
    }


    public ViewGroup getContentView() {
        // android.R.id.content is the frame that holds the activity's inflated layout.
        return (ViewGroup) findViewById(android.R.id.content);
    }

    public void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves in place a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void initSoftKeyboard() {
        getContentView().setOnClickListener(new HideKeyboardListener(this));
    }

    public void initWBSListener(List<String> stockCode, IWBSNotifyListener listener) {
        // The old listener is removed and its codes are cancelled first. With null or empty codes
        // or a null listener nothing new is stored, but the old fields remain set, so onResume
        // registers them again.
        unregisterWBSListener();
        if (stockCode != null && !stockCode.isEmpty() && listener != null) {
            // Keeps the caller's list itself, not a copy.
            subscribeMessage = stockCode;
            iwbsListener = listener;
            registerWBSListener();
        }
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        // The user counts as logged in when a non-empty "userId" is stored in preferences.
        String userId = SpUtils.getString(this, "userId");
        return !TextUtils.isEmpty(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Network requests tagged with this activity are cancelled through OkGo.
        unBinder.unbind();
        OkGo.getInstance().cancelTag(BaseActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: the listener is detached whenever the screen is not in the
        // foreground.
        unregisterWBSListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerWBSListener();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //将Activity中的fragment的状态保存数据kill
        // The fragments' state sits in the saved-state registry's bundle, under the fragments' key.
        Bundle registryState = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        // Removing the fragments' entry means they are not restored from this bundle when the
        // activity is recreated. If the registry bundle is absent, nothing is removed.
        if (registryState != null) registryState.remove("android:support:fragments");
    }

    public void registerWBSListener() {
        // Nothing happens unless a listener is set, a user is logged in and it is trading time.
        // The listener is passed inside a WeakReference, keyed by this activity's hashCode.
        if (iwbsListener != null && isLogin() && AppUtils.isTradingTime()) {
            WBSUtils.getInstance().addWBSCListener(hashCode(), new WeakReference<>(iwbsListener));
            //已经订阅了消息 根据实际情况
            if (subscribeMessage.size() > 0) {
                ArrayList<String> subList = new ArrayList<>();
                for (String ss : subscribeMessage) {
                    // For example, entries "A,B" and "C" give the subscription list [A, B, C].
                    String[] split = ss.split(",");
                    for (int i = 0; i < split.length; i++) {
                        subList.add(split[i]);
                    }
                }
                WBSUtils.getInstance().subscribeMessage(subList);
            }
        }
    }

    public void showCenterMessage(String message) {
        // Short toast centred on screen, unlike showMessage, which uses the default position.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showDialog() {
        // Each call creates a new dialog and replaces the reference, so dismissDialog only closes
        // the latest one.
        dialogUtil = LoadingDialogUtil.with(this);
        if (dialogUtil != null) dialogUtil.setCanceled(false).show();
    }

    public void showDialog(boolean isCanceled) {
        dialogUtil = LoadingDialogUtil.with(this);
        if (dialogUtil != null) dialogUtil.setAllCanceled(isCanceled).show();
    }

    public void showMessage(String message) {
        // Null or empty messages are dropped. The long toast is built with AppContext.get() rather
        // than this activity.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity routes through this overload, so the keyboard is hidden before
        // any screen is launched.
        hideKeyboard(getCurrentFocus());
        super.startActivityForResult(intent, requestCode, options);
    }

    public void unregisterWBSListener() {
        // Removing the listener does not depend on login. Codes are cancelled only during trading
        // time, just as registerWBSListener only subscribes then.
        if (iwbsListener != null) {
            WBSUtils.getInstance().removeWBSCListener(hashCode());
            //退出的时候如果已经订阅了消息 根据实际情况
            if (subscribeMessage.size() > 0 && AppUtils.isTradingTime()) {
                ArrayList<String> subList = new ArrayList<>();
                for (String ss : subscribeMessage) {
                    String[] split = ss.split(",");
                    for (int i = 0; i < split.length; i++) {
                        subList.add(split[i]);
                    }
                }
                WBSUtils.getInstance().cancelSubscribe(subList);
            }

        }
    }

    /**
     * Derives the flag from the stored status. "1" or "2" return the current flag unchanged while
     * selectActStatus refreshes it in the background. "0" and "-1" return false, and any other
     * value returns true.
     */
    public boolean isCreateAct() {
        mActStatus = SpUtils.getString(this, "accountStatus");
        if (TextUtils.equals(mActStatus, "1") || TextUtils.equals(mActStatus, "2")) {
            // refresh the status from the server
            selectActStatus();
        } else if (TextUtils.equals(mActStatus, "0")) {
            isCreateAct = false;
        } else if (TextUtils.equals(mActStatus, "-1")) {
            isCreateAct = false;
        } else {
            isCreateAct = true;
        }
        return isCreateAct;
    }

}
