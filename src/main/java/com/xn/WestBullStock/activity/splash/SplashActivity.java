/*
 * Runs the launch screen: it plays a bundled video, then either goes straight to HomeActivity or
 * shows an advert panel with a three-second countdown before going there. Meanwhile onCreate
 * clears stored user data when auto login is off, then requests an auth code. The reply fills
 * AppState with a token and user name and hands two fetchers to SyncManager.executor. initView
 * applies the saved language to resources and to the OkGo Accept-Language header, and initData
 * applies the saved night mode. Both routes to HomeActivity forward the notify_json extra from the
 * launching intent.
 */
package com.xn.WestBullStock.activity.splash;

import common.util.KeyFormatter;
import app.storage.prefs.SpUtils;
import app.net.ApiUrls;
import app.config.globals.AppState;
import app.config.globals.LocaleOptions;
import app.data.HkBasicInfoFetcher;
import app.data.IndustryCodeFetcher;
import app.data.SyncManager;
import app.image.loader.AesCrypto;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.xn.WestBullStock.GSYVideo.EmptyControlVideo;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.AuthCodeBean;
import com.xn.WestBullStock.util.JniUtil;

import java.util.Locale;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.img_advert)
    public ImageView imgAdvert;

    @BindView(R.id.txt_num)
    public TextView txtNum;

    @BindView(R.id.lay_advert)
    public RelativeLayout layAdvert;

    @BindView(R.id.video_player)
    public EmptyControlVideo videoPlayer;

    /**
     * 3秒倒计时
     */
    public CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining seconds up for display: a tick at 2995 ms shows 2 + 1 = 3, and
            // one at 1995 ms shows 1 + 1 = 2.
            txtNum.setText(String.valueOf((millisUntilFinished / 1000) + 1));
        }

        @Override
        public void onFinish() {
            txtNum.setText("0");
            // Leaves the splash the same way the skip button does once the countdown runs out.
            viewFinish();
        }
    };

    @BindView(R.id.btn_jump)
    public LinearLayout btnJump;

    private GSYVideoOptionBuilder mGsyVideoOptionBuilder;

    /**
     * Payload from the launching intent's notify_json extra, read in onCreate and passed on to
     * HomeActivity; it stays null when the extra is absent.
     */
    private String mNotifyJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDayNight();
        // Applies the saved rise colour (ColorSettingActivity); red means up until one is saved.
        AppState.enableAutoRefresh = getSharedPreferences("red_up_color", MODE_PRIVATE).getBoolean("red_up_color", true);
    }

    @Override
    public void initView() {
        SpUtils.getInt(SplashActivity.this, "language_type");
        // -1 is treated as nothing saved and falls back to index 0. Any other stored value must be
        // a valid index into LocaleOptions.localeChoices.
        int langType = SpUtils.getInt(this, "language_type");
        if (langType == -1) {
            langType = 0;
        }
        Locale locale = LocaleOptions.localeChoices[langType];
        systemLocale.getCountry();
        // A null entry in localeChoices leaves resources untouched, and only the request header is
        // set, from the device locale.
        if (null != locale) {
            changeAllActivitysLanguage(locale);
            setLanguageHeader(locale);
        } else {
            setLanguageHeader(systemLocale);
        }
        // Read once here and captured by the completion listener, so a later write by viewFinish
        // does not change which branch this screen takes.
        boolean isVisited = SpUtils.getBoolean(this, "isVisited");
        videoPlayer.setCompletionListener(new EmptyControlVideo.ICompletion() {
            @Override
            public void onPlayCompletion() {
                // Returning users go straight to HomeActivity with isShow set to "1". First-time
                // users see the advert panel and countdown, which end in viewFinish and mark them
                // as visited.
                if (isVisited) {
                    Bundle bundle = new Bundle();
                    bundle.putString("isShow", "1");
                    bundle.putString("notify_json", mNotifyJson);
                    AppUtils.startActivity(SplashActivity.this, HomeActivity.class, bundle);
                }
                else {
                    videoPlayer.setVisibility(View.GONE);
                    layAdvert.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }
            }
        });
        btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFinish();
            }
        });

        // Points the player at the bundled raw resource through an android.resource URI, so
        // playback needs no network.
        String vUrl = "android.resource://" + getPackageName() + "/" + R.raw.video;
        mGsyVideoOptionBuilder = new GSYVideoOptionBuilder().setUrl(vUrl);
        mGsyVideoOptionBuilder.build(videoPlayer);

        videoPlayer.startPlayLogic();
    }

    /**
     * Maps the saved day_night_pattern to AppCompat's default night mode: 0 is day, 1 is night and
     * 2 follows the system. Nothing saved (-1) counts as 1, so a new install starts in night mode,
     * and any other value leaves the current mode unchanged.
     */
    private void initDayNight() {
        int dayNightPattern = SpUtils.getInt(SplashActivity.this, "day_night_pattern");
        int type;
        dayNightPattern = dayNightPattern == -1 ? 1 : dayNightPattern;
        type = dayNightPattern;

        switch (type) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the user as visited so the next launch skips the advert, opens HomeActivity with the
     * notify_json payload, and finishes the splash so Back does not return to it.
     */
    private void viewFinish() {
        SpUtils.putBoolean(SplashActivity.this, "isVisited", true);
        Bundle bundle = new Bundle();
        bundle.putString("notify_json", mNotifyJson);
        AppUtils.startActivity(SplashActivity.this, HomeActivity.class, bundle);

        finish();
    }

    /**
     * Builds an encrypted code from the device key and the stored uuid plus the current time, and
     * sends it to AUTH_CODE_URL. On success it stores the returned token and user name in
     * AppState.
     */
    private void getAuthCode() {
        String cKey = EncodeUtil.encode(JniUtil.getKey(BaseApplication.getInstance())).toUpperCase();
        long currentTime = DateUtil.getCurrentTime();
        String curTime = String.valueOf(currentTime);
        String uuid = SpUtils.getString(this, "save_uuid");
        // curTime is embedded in the encrypted content and reused in onSuccess to derive the user
        // name from msg, so the request and the reply handling share one timestamp.
        String content = EncodeUtil.encode(uuid) + ":" + curTime;

        // The AES key is the uppercased encoding of the JNI key, reshaped by KeyFormatter.
        String key = KeyFormatter.format(cKey);
        String encrypt = AesCrypto.encrypt(key, content);
        HttpParams params = new HttpParams();
        params.put("code", encrypt);

        OkGo.<String>get(ApiUrls.AUTH_CODE_URL).tag(null).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AuthCodeBean authCodeBean = AppUtils.fromJson(response.body(), AuthCodeBean.class);
                // data carries the token in RSA-encrypted form, and msg is combined with curTime
                // through NumberUtils.subtractString to give the user name.
                String user_token = AppUtils.rsaDecrypt(authCodeBean.getData());
                String user_name = NumberUtils.subtractString(authCodeBean.getMsg(), curTime);
                AppState.userToken = user_token;
                AppState.userName = user_name;
                // Records when the token was obtained.
                AppState.lastUpdateTime = System.currentTimeMillis();
                // Both fetchers share one SyncManager and are handed to the static
                // SyncManager.executor, so their work is not tied to this activity's lifecycle.
                SyncManager syncManager = new SyncManager();

                HkBasicInfoFetcher hkBasicInfoFetcher = new HkBasicInfoFetcher(syncManager, "cn");
                IndustryCodeFetcher industryCodeFetcher = new IndustryCodeFetcher(syncManager);
                SyncManager.executor.execute(hkBasicInfoFetcher);

                SyncManager.executor.execute(industryCodeFetcher);
            }

            @Override
            public void onError(Response<String> response) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Refreshes systemLocale from the new configuration, using the pre-API-24 locale field or the
     * first entry of the locale list. It then reapplies the saved language when that differs, so a
     * system language change does not override the in-app choice. Only stored indexes 0 to 2 are
     * reapplied.
     */
    @Override
    public synchronized void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = newConfig.locale;
        }
        else {
            systemLocale = newConfig.getLocales().get(0);
        }
        int langType = SpUtils.getInt(this, "language_type");
        if (langType == -1) {
            langType = 0;
        }
        if (langType == 0 || langType == 1 || langType == 2) {
            Locale locale = LocaleOptions.localeChoices[langType];
            if (null != locale && !locale.equals(systemLocale)) {
                changeAllActivitysLanguage(locale);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without auto_login, NumberUtils.clearUserData wipes saved user data before the auth
        // request goes out.
        boolean isAutoLogin = SpUtils.getBoolean(this, "auto_login");
        // 自动登录
        if (!isAutoLogin) {
            // 不自动登录时清除字段
            NumberUtils.clearUserData(this);
        }
        // 获取密钥
        getAuthCode();

        Intent intent = getIntent();
        mNotifyJson = intent.getStringExtra("notify_json");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from opening HomeActivity after this screen is
        // destroyed.
        if (null != countDownTimer) countDownTimer.cancel();
        String video = "video = ";
        video += videoPlayer;
        GSYVideoView videoPlayer = this.videoPlayer;
        // Releases this player and then every GSY-managed video, so no player resources stay held
        // after the splash closes.
        if (videoPlayer != null) videoPlayer.release();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        // Pausing here and resuming in onResume keeps playback, and with it the completion
        // listener, in step with the activity lifecycle.
        GSYVideoView videoPlayer = this.videoPlayer;
        if (videoPlayer != null) videoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        GSYVideoView videoPlayer = this.videoPlayer;
        if (videoPlayer != null) videoPlayer.onVideoResume();
        super.onResume();
    }

    public void changeAllActivitysLanguage(Locale locale) {
        // Applies the locale once per activity tracked by BaseApplication; each call goes through
        // shiftLanguage to setLocale.
        for (Activity activity : BaseApplication.getInstance().getAllActivitys()) {
            shiftLanguage(locale, activity, this);
        }
    }

    /**
     * Forwards to setLocale; the context argument is not used.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void shiftLanguage(Locale locale, Activity activity, Context context) {
        setLocale(activity, locale);
    }

    /**
     * 切换语言
     *
     * @param locale   目标语言
     * @param activity 目标界面
     */
    @SuppressLint("ObsoleteSdkInt")
    public void setLocale(Activity activity, Locale locale) {
        // Writes the locale into this activity's Resources configuration and pushes it with
        // updateConfiguration, so strings looked up afterwards resolve in that language.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * 修改应用内语言环境
     */
    public void shiftLanguage(Locale locale, Context context) {
        // Same update as setLocale, but on the given context's resources and by assigning the
        // public locale field directly.
        Resources resources = context.getResources();
        Configuration resourceConfiguration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        resourceConfiguration.locale = locale;
        resources.updateConfiguration(resourceConfiguration, displayMetrics);
    }

    /**
     * 切换语言时修改HttpHeaders
     */
    public void setLanguageHeader(Locale locale) {
        // Only a country code of exactly "CN" sends Accept-Language cn. Any other country,
        // including the empty one of a language-only locale, sends tc. For example,
        // Locale.SIMPLIFIED_CHINESE gives cn and Locale.TRADITIONAL_CHINESE gives tc.
        if (TextUtils.equals(locale.getCountry(), "CN")) {
            // 为所有请求添加头文件
            HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
            headers.put("Accept-Language", "cn");
            OkGo.getInstance().addCommonHeaders(headers);
        }
        else {
            // 为所有请求添加头文件
            HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
            headers.put("Accept-Language", "tc");
            OkGo.getInstance().addCommonHeaders(headers);
        }
    }


}
