/*
 * Runs the login screen, which supports password login, SMS-code login and third-party login
 * through the Umeng social SDK. onClick checks the agreement checkbox and the required fields,
 * then calls login(), sendCode() or loginThird(SHARE_MEDIA). The SDK returns a platform profile,
 * and that profile goes into the overloaded loginThird that posts to the server. The field
 * mLoginType selects which input widgets login() reads, and mRegion supplies the area code. On
 * success both login paths save the returned session to SpUtils, install the auth headers on OkGo,
 * start the websocket, post an AddOptionalEvent and open HomeActivity.
 */
package com.xn.WestBullStock.activity.login;

import app.util.StringUtils;
import shared.util.core.AppUtil;
import common.device.info.DeviceInfoUtils;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import app.image.loader.OnSpanClickListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.LoginUserInfoBean;
import com.xn.WestBullStock.bean.TextClickBean;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.pop.ChooseCommonPop;
import com.xn.WestBullStock.wbsx.WBSUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds the screen's mutable state: the current login mode, the chosen area code and the running
 * code countdown. Click handlers, async HTTP callbacks and the SDK auth callback all read and
 * write this state on the activity instance.
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.btn_code)
    public TextView btnCode;
    @BindView(R.id.btn_change_code_login)
    public TextView btnChangeCodeLogin;
    @BindView(R.id.btn_login_wechat)
    public ImageView btnLoginWechat;
    @BindView(R.id.btn_login_qq)
    public ImageView btnLoginQq;
    @BindView(R.id.btn_login_sino)
    public ImageView btnLoginSino;
    @BindView(R.id.login_box)
    public CheckBox loginBox;
    @BindView(R.id.box_politica)
    public TextView boxPolitica;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.edit_only_phone)
    public EditText editOnlyPhone;
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.btn_login)
    public TextView btnLogin;
    @BindView(R.id.btn_forgot_password)
    public TextView btnForgotPassword;
    @BindView(R.id.btn_change_url)
    public View btnChangeUrl;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_area)
    public TextView btnArea;
    @BindView(R.id.lay_code)
    public LinearLayout layCode;
    @BindView(R.id.btn_change_password_login)
    public TextView btnChangePasswordLogin;
    @BindView(R.id.lay_code_phone)
    public LinearLayout layCodePhone;
    private String mLoginType = "0"; //0密码登录，1验证码登录
    /**
     * Area-code picker popup, built in initData; onClick assumes it already exists when the area
     * button is tapped.
     */
    private ChooseCommonPop mChooseCommonPop;
    /**
     * Area code without the plus sign. It starts as mainland "86" until the popup picks another.
     * It is sent only in code-login mode and with sendCode, never with password login.
     */
    private String mRegion = "86";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 倒计时
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // After the 60 s window ends, re-enables the button so the user can request another code.
        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.get_code));

        }

        // Ticks once per second, keeping the button disabled so no second code request can start
        // mid-window.
        @Override
        public void onTick(long l) {
            btnCode.setEnabled(false);
            // Integer division drops the fraction, so 59400 ms left shows as "59s".
            btnCode.setText((l / 1000) + "s");

        }
    };

    /**
     * Returns the current wall-clock time in epoch milliseconds, which the success handlers format
     * as the login time.
     */
    private Long getCurrentTime() {
        Calendar ca = Calendar.getInstance();
        //得到当前的时间
        return ca.getTimeInMillis();
    }

    /**
     * Builds the login request from whichever input set mLoginType selects, posts it to
     * ApiUrls.LOGIN and, on a good response, persists the session and moves to HomeActivity. It
     * relies on onClick having already checked that the active phone and secret fields are
     * non-empty.
     */
    private void login() {
        HttpParams params = new HttpParams();
        Log.e("login", "isDebug = false");
        // Password mode ("0") reads editPhone and editPassword. Code mode ("1") reads
        // editOnlyPhone and editCode and also adds region. In both modes the secret goes under the
        // key "pwd", encrypted with AppUtils.rsaEncrypt.
        if (TextUtils.equals("0", mLoginType)) {
            params.put("pwd", AppUtils.rsaEncrypt(editPassword.getText().toString()));
            params.put("phone", editPhone.getText().toString());
            // "isFirst" holds a comma-joined history of phones that have logged in. A phone found
            // in that string sends "0"; otherwise "1" is sent. For example, a stored
            // ",138...,139..." containing the typed number yields "0".
            if (SpUtils.getString(this, "isFirst").contains(editPhone.getText().toString())) {
                params.put("isFirst", "0");
            } else {
                params.put("isFirst", "1");
            }
        } else if (TextUtils.equals("1", mLoginType)) {
            // In code mode the SMS code itself travels in the "pwd" field. The server is told
            // which kind it is by the "type" value set below.
            params.put("pwd", AppUtils.rsaEncrypt(editCode.getText().toString()));
            params.put("phone", editOnlyPhone.getText().toString());
            params.put("region", mRegion);
            if (SpUtils.getString(this, "isFirst").contains(editOnlyPhone.getText().toString())) {
                params.put("isFirst", "0");
            } else {
                params.put("isFirst", "1");
            }
        }
        // Sends the mode string as the server's login type, so the same endpoint serves both
        // password and code login.
        params.put("type", mLoginType);
        DeviceInfoUtils.initDeviceInfo();
        // Device descriptor joined with "|" in the fixed order model, device id, OS release,
        // "android", app version, "zh_CN". It is encrypted before sending.
        String token = Build.MODEL + "|" + DeviceInfoUtils.getDeviceId(this)
                + "|" + Build.VERSION.RELEASE + "|android" + "|" + AppUtil.getAppVersion(this) + "|zh_CN";

        params.put("token", AppUtils.rsaEncrypt(token));

        // Sets the shared Authorization and Token headers to empty strings before the
        // unauthenticated login call. The real values are installed only after the server returns
        // a token.
        HttpHeaders headers = new HttpHeaders();
        //所有业务请求
        headers.put("Authorization", "");
        headers.put("Token", "");
        OkGo.getInstance().addCommonHeaders(headers);
        AppUtils.rsaEncrypt(editCode.getText().toString());
        AppUtils.rsaEncrypt(token);
        params.toString();
        // The network call is asynchronous, so everything below runs later on the callback. Errors
        // and the finish event are ignored, leaving the user on this screen with the inputs
        // unchanged.
        AuthHttpClient.getInstance().post(this, ApiUrls.LOGIN, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // checkResponseCode decides whether the body is a successful result. Only then is
                // it parsed into LoginUserInfoBean and the session saved.
                if (checkResponseCode(response)) {
                    LoginUserInfoBean bean = AppUtils.fromJson(response, LoginUserInfoBean.class);
                    SpUtils.putString(LoginActivity.this, "userId", bean.getData().getUserId() + "");
                    SpUtils.putString(LoginActivity.this, "accessToken", bean.getData().getAccessToken());
                    SpUtils.putString(LoginActivity.this, "password", bean.getData().getPwd());
                    SpUtils.putString(LoginActivity.this, "phone", bean.getData().getPhone());
                    SpUtils.putString(LoginActivity.this, "region", bean.getData().getRegion());
                    // Appends this phone to the comma-joined history used by the isFirst check
                    // above. Later logins with the same phone therefore send "0".
                    String isFirstStr = SpUtils.getString(LoginActivity.this, "isFirst") + "," + bean.getData().getPhone();
                    SpUtils.putString(LoginActivity.this, "isFirst", isFirstStr);
                    SpUtils.putString(LoginActivity.this, "nikeName", bean.getData().getNickname());
                    String headImg = NumberUtils.buildImageUrl(bean.getData().getHeadImg());
                    SpUtils.putString(LoginActivity.this, "headUrl", headImg);
                    SpUtils.putString(LoginActivity.this, "tradePwd", bean.getData().getTraderPwd());
                    SpUtils.putString(LoginActivity.this, "accountStatus", bean.getData().getStatus());
                    SpUtils.putString(LoginActivity.this, "refreshToken", bean.getData().getRefreshToken());
                    SpUtils.putString(LoginActivity.this, "login_account", bean.getData().getAccount());
                    SpUtils.putString(LoginActivity.this, "email_act", bean.getData().getEmail());
                    SpUtils.putString(LoginActivity.this, "is_third_bind", bean.getData().getBind());
                    SpUtils.putString(LoginActivity.this, "third_id", bean.getData().getThirdId());
                    // Token lifetimes are stored as ints next to the tokens, presumably for use by
                    // refresh logic elsewhere. Keys here must match those read elsewhere.
                    SpUtils.putInt(LoginActivity.this, "refreshTokenTime", bean.getData().getRefreshTokenExpiresIn());
                    SpUtils.putInt(LoginActivity.this, "accessTokenTime", bean.getData().getAccessTokenExpiresIn());
                    SpUtils.putBoolean(LoginActivity.this, "sec_sure", true);
                    SpUtils.putBoolean(LoginActivity.this, "auto_add_choose", true);
                    SpUtils.putBoolean(LoginActivity.this, "auto_login", true);

                    // Formats the current time to whole seconds and parses it back, which drops
                    // the milliseconds. For example, 12:00:00.750 is stored as the epoch millis of
                    // 12:00:00.000 under "loginTime".
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String loginTime = format.format(getCurrentTime());
                    Date date = null;
                    try {
                        date = format.parse(loginTime);
                        SpUtils.putLong(LoginActivity.this, "loginTime", date.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Reads userId and accessToken back from SpUtils, so these headers must be
                    // built after the putString calls above.
                    HttpHeaders headers = new HttpHeaders();
                    //所有业务请求
                    String userId = SpUtils.getString(BaseApplication.getInstance(), "userId");
                    String accessToken = SpUtils.getString(BaseApplication.getInstance(), "accessToken");
                    headers.put("Authorization", accessToken);
                    // Token header is EncodeUtil.encode of "userId:accessToken", upper-cased. For
                    // example, userId 7 and token "abc" encode the string "7:abc".
                    headers.put("Token", (EncodeUtil.encode(userId + ":" + accessToken)).toUpperCase());
                    OkGo.getInstance().addCommonHeaders(headers);

                    // Websocket start, the optional-list event and the push alias all follow
                    // header setup, so any requests they make carry the new credentials.
                    WBSUtils.getInstance().startWebSocket();
                    EventBus.getDefault().post(new AddOptionalEvent());
                    AppUtils.setPushAlias(LoginActivity.this, userId, "kUMessageAliasTypeWestBullStock");
                    // HomeActivity opens only on success; this activity is not finished here.
                    AppUtils.startActivity(LoginActivity.this, HomeActivity.class, null);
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

    private void saveShared(String typeStr, String numberStr) {
        // 实例化SharedPreferences对象
        SharedPreferences mySharedPreferences = getSharedPreferences(typeStr,
                Activity.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // 用putString的方法保存数据
        editor.putString(typeStr, numberStr);
        // 提交当前数据
        editor.commit();
    }


    /**
     * Builds the area-code popup and the clickable agreement text. Both must exist before the user
     * can tap the area button or the policy links.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        SpUtils.getString(LoginActivity.this, "userId");
        SpUtils.getString(LoginActivity.this, "accessToken");
        SpUtils.getString(LoginActivity.this, "isFirst");
        List<String> areaList = new ArrayList<>();
        areaList.add("香港 +852");
        areaList.add("大陆 " + " +86");
        areaList.add("澳门 +853");
        areaList.add("台湾 +886");
        // The popup shows these labels and returns the chosen label string. Matching uses
        // contains() on the place name, not the number.
        mChooseCommonPop = new ChooseCommonPop(this, btnArea, areaList, new ChooseCommonPop.OnSelectListener() {
            @Override
            public void getListBean(String whichPosition, int whichLevel) {
                // For example, picking "澳门 +853" sets mRegion to "853" and the button to "+853". A
                // label matching no branch leaves both unchanged.
                if (whichPosition.contains("香港")) {
                    mRegion = "852";
                    btnArea.setText("+852");
                } else if (whichPosition.contains("大陆")) {
                    mRegion = "86";
                    btnArea.setText(" +86");
                } else if (whichPosition.contains("澳门")) {
                    mRegion = "853";
                    btnArea.setText("+853");
                } else if (whichPosition.contains("台湾")) {
                    mRegion = "886";
                    btnArea.setText("+886");
                }
            }
        });
        // Renders the agreement sentence with clickable protocol links.
        setCheckText();
    }


    /**
     * Sets the social SDK to authorise when fetching user info, so getPlatformInfo in loginThird
     * asks the user to log in to the platform.
     */
    @Override
    public void initView() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }


    /**
     * Asks the social SDK for the user's profile on the given platform. Completion hands the
     * profile fields to the String overload, which does the server login. The result arrives
     * through onActivityResult, which must forward to UMShareAPI.
     */
    public void loginThird(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Maps each platform to the server's type code: WEIXIN "100", QQ "200", SINA
                // "300". Other platforms do nothing.
                switch (platform) {
                    case WEIXIN:
                        loginThird(data.get("accessToken"), data.get("iconurl"), data.get("name"), data.get("openid"), data.get("unionid"), "100");
                        break;
                    case SINA:
                        // SINA supplies "uid" where the other two supply "unionid". Either value
                        // ends up in the server's "uid" parameter.
                        loginThird(data.get("accessToken"), data.get("iconurl"), data.get("name"), data.get("openid"), data.get("uid"), "300");
                        break;
                    case QQ:
                        loginThird(data.get("accessToken"), data.get("iconurl"), data.get("name"), data.get("openid"), data.get("unionid"), "200");
                        break;
                    default:
                        break;
                }
            }


            // Errors and cancellations are ignored, so the user stays on this screen with no
            // message.
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }


            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }


    /**
     * Forwards results to the social SDK; without this the UMAuthListener in loginThird never
     * receives its result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //把回调给第三方平台
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Dispatches every tappable control. The login and third-party buttons all require the
     * agreement checkbox first and show a message otherwise.
     */
    @OnClick({R.id.btn_code, R.id.btn_change_code_login, R.id.btn_change_password_login, R.id.btn_forgot_password, R.id.btn_login,
            R.id.btn_login_wechat, R.id.btn_login_qq, R.id.btn_login_sino, R.id.btn_area, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_area:
                // Passes the current button text so the popup can mark the current choice.
                mChooseCommonPop.showPopWindow(btnArea.getText().toString());
                break;
            case R.id.btn_close:
                finish();
                break;
            // Switches to code mode by showing the code and code-phone layouts and hiding the
            // password inputs. The typed phone is carried into editOnlyPhone and editPhone is
            // cleared, so only the visible field holds the number login() will read.
            case R.id.btn_change_code_login:
                btnChangePasswordLogin.setVisibility(View.VISIBLE);
                layCode.setVisibility(View.VISIBLE);
                layCodePhone.setVisibility(View.VISIBLE);
                editPassword.setVisibility(View.GONE);
                btnChangeCodeLogin.setVisibility(View.GONE);
                editPhone.setVisibility(View.GONE);
                // The copy must happen before editPhone is cleared, or the number would be lost.
                editOnlyPhone.setText(editPhone.getText().toString());
                editPhone.setText("");
                mLoginType = "1";
                break;
            // Reverses the code-mode switch: restores the password inputs and moves the phone
            // number back into editPhone.
            case R.id.btn_change_password_login:
                btnChangePasswordLogin.setVisibility(View.GONE);
                layCode.setVisibility(View.GONE);
                layCodePhone.setVisibility(View.GONE);
                editPassword.setVisibility(View.VISIBLE);
                btnChangeCodeLogin.setVisibility(View.VISIBLE);
                editPhone.setVisibility(View.VISIBLE);
                editPhone.setText(editOnlyPhone.getText().toString());
                editOnlyPhone.setText("");
                mLoginType = "0";
                break;
            // Requires a phone number and debounces fast repeat taps before requesting a code.
            case R.id.btn_code:
                if (ObjectUtils.isEmpty(editOnlyPhone.getText().toString())) {
                    showMessage(getString(R.string.error_phone));
                    return;
                }
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // The countdown starts before and regardless of the send result, so the button
                // stays locked for 60 s even if the request fails.
                countDownTimer.start();
                sendCode();
                break;
            case R.id.btn_forgot_password:
                // Opens ForgotPasswordActivity with type "1".
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                AppUtils.startActivity(LoginActivity.this, ForgotPasswordActivity.class, bundle);
                break;
            case R.id.btn_login:
                // Validation depends on mode, so only the fields login() will actually send are
                // checked for emptiness.
                if (!loginBox.isChecked()) {
                    showMessage(getString(R.string.please_check));
                    return;
                }
                if (TextUtils.equals("0", mLoginType)) {
                    if (ObjectUtils.isEmpty(editPhone.getText().toString())) {
                        showMessage(getString(R.string.error_phone_null));
                        return;
                    }
                    if (ObjectUtils.isEmpty(editPassword.getText().toString())) {
                        showMessage(getString(R.string.error_password_null));
                        return;
                    }
                } else if (TextUtils.equals("1", mLoginType)) {
                    if (ObjectUtils.isEmpty(editOnlyPhone.getText().toString())) {
                        showMessage(getString(R.string.error_phone));
                        return;
                    }
                    if (ObjectUtils.isEmpty(editCode.getText().toString())) {
                        showMessage(getString(R.string.error_pin));
                        return;
                    }
                }
                // Reached only after the checkbox and the mode's two fields have passed.
                login();
                break;

            // The three platform buttons differ only in the SHARE_MEDIA constant passed on.
            case R.id.btn_login_wechat:
                if (!loginBox.isChecked()) {
                    showMessage(getString(R.string.please_check));
                    return;
                }
                loginThird(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_login_qq:
                if (!loginBox.isChecked()) {
                    showMessage(getString(R.string.please_check));
                    return;
                }
                loginThird(SHARE_MEDIA.QQ);
                break;
            case R.id.btn_login_sino:
                if (!loginBox.isChecked()) {
                    showMessage(getString(R.string.please_check));
                    return;
                }
                loginThird(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * Cancels the timer so no tick or finish callback touches btnCode after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Requests an SMS code for the phone in editOnlyPhone with the chosen region. The server
     * result is only shown through checkResponseCode; no state changes here.
     */
    private void sendCode() {
        HttpParams params = new HttpParams();
        params.put("deviceNumber", DeviceInfoUtils.getDeviceId(this));
        params.put("phone", editOnlyPhone.getText().toString());
        // Type "1" is sent with this request and identifies what the code is requested for.
        params.put("type", "1");
        params.put("region", mRegion);
        AuthHttpClient.getInstance().post(this, ApiUrls.SEND_CODE, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The response is only passed to checkResponseCode, and the timer already started
                // in onClick is left running.
                checkResponseCode(response);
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
     * Posts the platform profile to ApiUrls.THIRD_LOGIN. The server either returns a bound user or
     * empty data, meaning the account still needs a phone. loginType is "100", "200" or "300" as
     * set in the SDK callback.
     */
    private void loginThird(String acessToken, String iconurl, String name, String openid,
                            String unionid, String loginType) {
        HttpParams params = new HttpParams();
        params.put("accessToken", acessToken);
        params.put("headImg", iconurl);
        params.put("nickName", name);
        params.put("openId", openid);
        // Receives unionid or, for SINA, the platform uid, as chosen in the SDK callback.
        params.put("uid", unionid);
        params.put("type", loginType);//100:微信登录 200:QQ登录 300微博登录,
        DeviceInfoUtils.initDeviceInfo();
        // Same device descriptor format as in login(), encrypted the same way.
        String token = Build.MODEL + "|" + DeviceInfoUtils.getDeviceId(this)
                + "|" + Build.VERSION.RELEASE + "|android" + "|" + AppUtil.getAppVersion(this) + "|zh_CN";
        params.put("token", AppUtils.rsaEncrypt(token));
        // Clears the shared auth headers before this unauthenticated request, as login() does.
        HttpHeaders headers = new HttpHeaders();
        //所有业务请求
        headers.put("Authorization", "");
        headers.put("Token", "");
        OkGo.getInstance().addCommonHeaders(headers);
        AuthHttpClient.getInstance().post(this, ApiUrls.THIRD_LOGIN, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    LoginUserInfoBean bean = AppUtils.fromJson(response, LoginUserInfoBean.class);
                    // Empty data means no local account is linked yet. All the platform fields
                    // plus is_jump "1" go to BindPhoneActivity, which can complete the login after
                    // binding.
                    if (ObjectUtils.isEmpty(bean.getData())) {
                        Bundle bundle = StringUtils.createBundle("is_jump", "1");
                        bundle.putString("accessToken", acessToken);
                        bundle.putString("headImg", iconurl);
                        bundle.putString("nickName", name);
                        bundle.putString("openId", openid);
                        bundle.putString("uid", unionid);
                        bundle.putString("type", loginType);
                        AppUtils.startActivity(LoginActivity.this, BindPhoneActivity.class, bundle);
                    } else {
                        // Same session persistence as password login. Keys and order must stay in
                        // step with login() so later code reads the same values after either path.
                        SpUtils.putString(LoginActivity.this, "userId", bean.getData().getUserId() + "");
                        SpUtils.putString(LoginActivity.this, "accessToken", bean.getData().getAccessToken());
                        SpUtils.putString(LoginActivity.this, "password", bean.getData().getPwd());
                        SpUtils.putString(LoginActivity.this, "phone", bean.getData().getPhone());
                        SpUtils.putString(LoginActivity.this, "region", bean.getData().getRegion());
                        String isFirstStr = SpUtils.getString(LoginActivity.this, "isFirst") + "," + bean.getData().getPhone();
                        SpUtils.putString(LoginActivity.this, "isFirst", isFirstStr);
                        SpUtils.putString(LoginActivity.this, "nikeName", bean.getData().getNickname());
                        String headImg = NumberUtils.buildImageUrl(bean.getData().getHeadImg());
                        SpUtils.putString(LoginActivity.this, "headUrl", headImg);
                        SpUtils.putString(LoginActivity.this, "tradePwd", bean.getData().getTraderPwd());
                        SpUtils.putString(LoginActivity.this, "accountStatus", bean.getData().getStatus());
                        SpUtils.putString(LoginActivity.this, "refreshToken", bean.getData().getRefreshToken());
                        SpUtils.putString(LoginActivity.this, "login_account", bean.getData().getAccount());
                        SpUtils.putString(LoginActivity.this, "email_act", bean.getData().getEmail());
                        SpUtils.putString(LoginActivity.this, "is_third_bind", bean.getData().getBind());
                        SpUtils.putString(LoginActivity.this, "third_id", bean.getData().getThirdId());
                        SpUtils.putInt(LoginActivity.this, "refreshTokenTime", bean.getData().getRefreshTokenExpiresIn());
                        SpUtils.putInt(LoginActivity.this, "accessTokenTime", bean.getData().getAccessTokenExpiresIn());
                        SpUtils.putBoolean(LoginActivity.this, "sec_sure", true);
                        SpUtils.putBoolean(LoginActivity.this, "auto_add_choose", true);
                        SpUtils.putBoolean(LoginActivity.this, "auto_login", true);

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String loginTime = format.format(getCurrentTime());
                        Date date = null;
                        try {
                            date = format.parse(loginTime);
                            SpUtils.putLong(LoginActivity.this, "loginTime", date.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        HttpHeaders headers = new HttpHeaders();
                        //所有业务请求
                        String userId = SpUtils.getString(BaseApplication.getInstance(), "userId");
                        // Here the push alias is set before the headers are built. userId has
                        // already been written above, so the value is the same as in login().
                        AppUtils.setPushAlias(LoginActivity.this, userId, "kUMessageAliasTypeWestBullStock");
                        String accessToken = SpUtils.getString(BaseApplication.getInstance(), "accessToken");
                        headers.put("Authorization", accessToken);
                        headers.put("Token", (EncodeUtil.encode(userId + ":" + accessToken)).toUpperCase());
                        OkGo.getInstance().addCommonHeaders(headers);
                        WBSUtils.getInstance().startWebSocket();
                        EventBus.getDefault().post(new AddOptionalEvent());
                        AppUtils.startActivity(LoginActivity.this, HomeActivity.class, null);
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
     * Builds the agreement text as check_content, then the user protocol, "和", then the privacy
     * protocol. For two items only the first (index 0) gets the joining "和".
     */
    private void setCheckText() {
        List<TextClickBean> list = new ArrayList<>();
        list.add(new TextClickBean("1", getString(R.string.user_protocol)));
        list.add(new TextClickBean("2", getString(R.string.privacy_protocol)));
        // Items are TextClickBean with ids "1" and "2"; the click handler below switches on these
        // ids.
        StringBuilder stringBuilder = new StringBuilder(getString(R.string.check_content));
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                stringBuilder.append(list.get(i).getContent() + "和");
            } else {
                stringBuilder.append(list.get(i).getContent());
            }
        }
        try {
            // The link colour comes from ff0C66C9, and the same list is passed so its items can be
            // tied to clicks. Any exception while building leaves boxPolitica with its layout
            // text.
            SpannableString spannableString = AppUtils.buildClickableText(getColor(R.color.ff0C66C9), stringBuilder.toString(),
                    true, new OnSpanClickListener<TextClickBean>() {
                        @Override
                        public void onSpanClick(TextClickBean data) {
                            // Debounced: id "1" opens WebViewActivity with web_type "user", id "2"
                            // with "policy".
                            if (!NumberUtils.isFastClick()) {
                                switch (data.getId()) {
                                    case "1":
                                        Bundle userBundle = StringUtils.createBundle("web_type", "user");
                                        AppUtils.startActivity(LoginActivity.this, WebViewActivity.class, userBundle);
                                        break;
                                    case "2":
                                        Bundle privacyBundle = StringUtils.createBundle("web_type", "policy");
                                        AppUtils.startActivity(LoginActivity.this, WebViewActivity.class, privacyBundle);
                                        break;
                                }
                            }
                        }
                    }, list);
            // LinkMovementMethod is what lets a TextView deliver taps to clickable spans; without
            // it the links would not respond.
            boxPolitica.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight hides the default background flash on the tapped link.
            boxPolitica.setHighlightColor(getColor(R.color.colorTransparent));
            boxPolitica.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
