/*
 * Binds a phone number to an account in one of two modes, chosen by the "is_jump" intent extra.
 * Without that extra, the bind button posts phone, region, code and the stored third_id to
 * BIND_PHONE, and verification codes are requested with type "7". With it, a skip button appears,
 * codes use type "6", and the bind or skip posts the third-party data from the intent to
 * THIRD_BIND. Both success paths write the returned login data to SpUtils and install OkGo common
 * auth headers built from it. They then start the web socket, post AddOptionalEvent and navigate
 * according to whether an account was returned.
 */
package com.xn.WestBullStock.activity.login;

import app.util.StringUtils;
import common.utils.base.AppInfoUtils;
import common.device.info.DeviceInfoUtils;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import org.greenrobot.eventbus.EventBus;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.token.StartTokenActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.LoginUserInfoBean;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.pop.ChooseCommonPop;
import com.xn.WestBullStock.wbsx.WBSUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 绑定手机号，返回数据有account字段时跳转StartTokenActivity，
 * 否则进入首页或直接关闭
 */
public class BindPhoneActivity extends BaseActivity {

    /**
     * These views are filled in by ButterKnife from ids in the layout that getLayoutId returns,
     * and every click and callback below reads them.
     */
    @BindView(R.id.edit_only_phone)
    public EditText editOnlyPhone;
    @BindView(R.id.lay_code)
    public LinearLayout layCode;
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.btn_code)
    public TextView btnCode;
    @BindView(R.id.btn_bind)
    public TextView btnBind;
    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_area)
    public TextView btnArea;
    private ChooseCommonPop mChooseCommonPop;
    /**
     * Country calling code sent as "region" by all three requests; it starts at mainland and
     * changes only through the area popup.
     */
    private String mRegion = "86";//区号
    /**
     * Raw "is_jump" extra; a null or empty value selects the BIND_PHONE flow, anything else
     * selects the THIRD_BIND flow.
     */
    private String isShowJump;
    /**
     * The third-party values read from the intent in initView are sent only by unLoginBind.
     */
    private String accessToken;
    private String headImg;
    private String nickName;
    private String openId;
    private String uid;
    private String type;
    /**
     * Set once in initView ("6" or "7") and sent as "type" by sendCode.
     */
    private String mSendCodeType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup listener matches choices by substring, so these labels must keep the place
        // names tested below. A label that matches none of them leaves mRegion and the button text
        // unchanged.
        ArrayList<String> mList = new ArrayList<>();
        mList.add("香港 +852");
        mList.add("大陆  +86");
        mList.add("澳门 +853");
        mList.add("台湾 +886");
        mChooseCommonPop = new ChooseCommonPop(this, btnArea, mList, new ChooseCommonPop.OnSelectListener() {
            @Override
            public void getListBean(String bean, int mPosition) {

                // Example: choosing "澳门 +853" sets mRegion to "853" and the button text to "+853";
                // the button text is later passed back to showPopWindow.
                if (bean.contains("香港")) {
                    mRegion = "852";
                    btnArea.setText("+852");
                } else if (bean.contains("大陆")) {
                    mRegion = "86";
                    btnArea.setText(" +86");
                } else if (bean.contains("澳门")) {
                    mRegion = "853";
                    btnArea.setText("+853");
                } else if (bean.contains("台湾")) {
                    mRegion = "886";
                    btnArea.setText("+886");
                }
            }
        });
    }

    @Override
    public void initView() {
        // getStringExtra yields null for missing extras; TextUtils.isEmpty treats null and ""
        // alike in the mode checks below.
        isShowJump = getIntent().getStringExtra("is_jump");
        accessToken = getIntent().getStringExtra("accessToken");
        headImg = getIntent().getStringExtra("headImg");
        nickName = getIntent().getStringExtra("nickName");
        openId = getIntent().getStringExtra("openId");
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("type");

        txtTitleMiddle.setText(getString(R.string.yuyin_9));
        if (!TextUtils.isEmpty(isShowJump)) {
            txtTitleRight.setVisibility(View.VISIBLE);
            txtTitleRight.setText(getString(R.string.yuyin_7));
            // The skip button is shown only in the third-party mode, where codes are requested
            // with type "6".
            mSendCodeType = "6";
        } else {
            txtTitleRight.setVisibility(View.GONE);
            mSendCodeType = "7";
        }
    }


    @OnClick({R.id.btn_back, R.id.txt_title_right, R.id.btn_code, R.id.btn_bind, R.id.btn_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_bind:
                // Field checks run before the fast-click guard, so an empty phone or code always
                // shows its message, even on rapid taps.
                if (ObjectUtils.isEmpty(editOnlyPhone.getText().toString())) {
                    showMessage(getString(R.string.yuyin_28));
                    return;
                }
                if (ObjectUtils.isEmpty(editCode.getText().toString())) {
                    showMessage(getString(R.string.yuyin_30));
                    return;
                }
                if (NumberUtils.isFastClick()) return;

                // The same button posts to different endpoints: BIND_PHONE when is_jump is empty,
                // otherwise THIRD_BIND with phone, region and code included.
                if (TextUtils.isEmpty(isShowJump)) {
                    bindPhone();
                } else {
                    unLoginBind(false);
                }
                break;
            case R.id.btn_code:
                // Requesting a code needs only the phone number; the code field is not checked
                // here.
                if (ObjectUtils.isEmpty(editOnlyPhone.getText().toString())) {
                    showMessage(getString(R.string.yuyin_28));
                    return;
                }
                if (NumberUtils.isFastClick()) return;

                sendCode();
                break;
            case R.id.txt_title_right:
                // Skip goes straight to THIRD_BIND without phone, region or code and, unlike the
                // other buttons, without field checks or the fast-click guard.
                unLoginBind(true);
                break;
            case R.id.btn_area:
                // Opens the area chooser, passing the currently shown code.
                if (null != mChooseCommonPop) {
                    mChooseCommonPop.showPopWindow(btnArea.getText().toString());
                }
                break;
        }
    }

    /**
     * 登录绑定手机
     */
    private void bindPhone() {
        HttpParams params = new HttpParams();
        // new boolean[0] passes nothing for HttpParams.put's trailing boolean varargs.
        params.put("phone", editOnlyPhone.getText().toString(), new boolean[0]);
        params.put("region", mRegion, new boolean[0]);
        params.put("code", editCode.getText().toString(), new boolean[0]);
        // third_id comes from prefs; both success handlers in this class overwrite that key with
        // the server's value.
        params.put("thirdId", SpUtils.getString(BindPhoneActivity.this, "third_id"), new boolean[0]);

        DeviceInfoUtils.getDeviceInfo();
        // The device token is six fields joined by "|": model, device id, OS release, "android",
        // app version and "zh_CN". The result goes through AppUtils.encrypt before being sent.
        String token = AppUtils.encrypt(Build.MODEL + "|" + DeviceInfoUtils.getDeviceId(this)
                + "|" + Build.VERSION.RELEASE + "|" + "android" + "|" + AppInfoUtils.getAppVersion(this) + "|" + "zh_CN");

        params.put("token", token, new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.BIND_PHONE, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Nothing below runs unless checkResponseCode accepts the response; on rejection
                // this callback does nothing further.
                if (checkResponseCode(response)) {
                    showMessage(getString(R.string.yuyin_1));
                    LoginUserInfoBean loginUserInfoBean = AppUtils.fromJson(response, LoginUserInfoBean.class);

                    // Concatenating with "" turns the user id into a String for putString.
                    SpUtils.putString(BindPhoneActivity.this, "userId", "" + loginUserInfoBean.getData().getUserId());
                    SpUtils.putString(BindPhoneActivity.this, "accessToken", loginUserInfoBean.getData().getAccessToken());

                    SpUtils.putString(BindPhoneActivity.this, "password", loginUserInfoBean.getData().getPwd());

                    SpUtils.putString(BindPhoneActivity.this, "phone", loginUserInfoBean.getData().getPhone());
                    SpUtils.putString(BindPhoneActivity.this, "region", loginUserInfoBean.getData().getRegion());
                    // The phone is appended with a comma to the existing "isFirst" value, e.g. "x"
                    // plus phone "p" becomes "x,p"; binding the same phone again appends it again.
                    String isFirst = SpUtils.getString(BindPhoneActivity.this, "isFirst") + "," + loginUserInfoBean.getData().getPhone();
                    SpUtils.putString(BindPhoneActivity.this, "isFirst", isFirst);

                    SpUtils.putString(BindPhoneActivity.this, "nikeName", loginUserInfoBean.getData().getNickname());
                    // The head image value is passed through NumberUtils.getImageUrl before
                    // storage, not stored as returned.
                    String headUrl = NumberUtils.getImageUrl(loginUserInfoBean.getData().getHeadImg());
                    SpUtils.putString(BindPhoneActivity.this, "headUrl", headUrl);
                    SpUtils.putString(BindPhoneActivity.this, "tradePwd", loginUserInfoBean.getData().getTraderPwd());
                    SpUtils.putString(BindPhoneActivity.this, "accountStatus", loginUserInfoBean.getData().getStatus());

                    SpUtils.putString(BindPhoneActivity.this, "refreshToken", loginUserInfoBean.getData().getRefreshToken());
                    SpUtils.putString(BindPhoneActivity.this, "login_account", loginUserInfoBean.getData().getAccount());
                    SpUtils.putString(BindPhoneActivity.this, "email_act", loginUserInfoBean.getData().getEmail());
                    SpUtils.putString(BindPhoneActivity.this, "is_third_bind", loginUserInfoBean.getData().getBind());
                    SpUtils.putString(BindPhoneActivity.this, "third_id", loginUserInfoBean.getData().getThirdId());

                    // Token lifetimes are stored as ints under their own keys, next to the tokens
                    // above.
                    SpUtils.putInt(BindPhoneActivity.this, "refreshTokenTime", loginUserInfoBean.getData().getRefreshTokenExpiresIn());
                    SpUtils.putInt(BindPhoneActivity.this, "accessTokenTime", loginUserInfoBean.getData().getAccessTokenExpiresIn());

                    // Formatting the current time to whole seconds and parsing it back drops the
                    // milliseconds: 12:00:00.789 is stored as the epoch millis of 12:00:00.000. If
                    // parsing fails, the exception is printed and "loginTime" is not updated.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String loginTime = sdf.format(DateUtil.getCurrentTime());
                    try {
                        Date date = sdf.parse(loginTime);
                        SpUtils.putLong(BindPhoneActivity.this, "loginTime", date.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    HttpHeaders httpHeaders = new HttpHeaders();
                    // The user id and access token are read back from prefs just after being
                    // written above, so those writes must come first.
                    String umUserId = SpUtils.getString(BaseApplication.getInstance(), "userId");
                    AppUtils.setPushAlias(BindPhoneActivity.this, umUserId, "kUMessageAliasTypeWestBullStock");
                    String acessToken = SpUtils.getString(BaseApplication.getInstance(), "accessToken");
                    // Authorization carries the raw access token; Token carries EncodeUtil.encode
                    // of "userId:accessToken" in upper case. Adding them as OkGo common headers
                    // attaches both to every later OkGo request.
                    httpHeaders.put("Authorization", acessToken);
                    String authString = umUserId + ":" + acessToken;
                    String authVal = EncodeUtil.encode(authString);
                    httpHeaders.put("Token", authVal.toUpperCase());
                    OkGo.getInstance()
                            .addCommonHeaders(httpHeaders);

                    //开始建立socket链接
                    WBSUtils.getInstance().startWebSocket();
                    // Posted only after the headers and socket are set up, so subscribers receive
                    // the event once the new session is in place.
                    EventBus.getDefault().post(new AddOptionalEvent());
                    // No account returned: go home in jump mode, else just close. Account
                    // returned: open StartTokenActivity, adding isLogin=1 in jump mode.
                    if (TextUtils.isEmpty(loginUserInfoBean.getData().getAccount())) {
                        if (!TextUtils.isEmpty(isShowJump)) {
                            AppUtils.startActivity(BindPhoneActivity.this, HomeActivity.class, null);
                        } else {
                            finish();
                        }
                    } else {
                        if (!TextUtils.isEmpty(isShowJump)) {
                            Bundle bundle = StringUtils.createBundle("isLogin", "1");
                            AppUtils.startActivity(BindPhoneActivity.this, StartTokenActivity.class, bundle);
                        } else {
                            AppUtils.startActivity(BindPhoneActivity.this, StartTokenActivity.class, null);
                        }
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
     * 获取验证码
     */
    private void sendCode() {
        HttpParams httpParams = new HttpParams();
        // The code request sends the device id, phone, mode type and region, but not the code
        // field.
        String divicesId = DeviceInfoUtils.getDeviceId(this);
        httpParams.put("deviceNumber", divicesId, new boolean[0]);
        httpParams.put("phone", editOnlyPhone.getText().toString(), new boolean[0]);
        httpParams.put("type", mSendCodeType, new boolean[0]);
        httpParams.put("region", mRegion, new boolean[0]);

        AuthHttpClient.getInstance()
                .post(this, ApiUrls.SEND_CODE, httpParams, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {

                        if (checkResponseCode(response)) {

                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the button enabled.
                            countDownTimer.start();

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
     * Runs 60000 ms in 1000 ms steps. Each tick disables the button and shows whole seconds left
     * by integer division, e.g. 59400 ms gives "59s"; when finished, the button is re-enabled with
     * its default label.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {//总时长,计时的时间间隔
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnCode.setEnabled(false);
            btnCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.str_btn_code_text));
        }
    };

    /**
     * 未登录时第三方账号绑定手机，isJump为true时不提交手机号和验证码
     */
    private void unLoginBind(boolean isJump) {
        HttpParams params = new HttpParams();
        // These values come from the intent extras and are sent even when null.
        params.put("accessToken", accessToken, new boolean[0]);
        params.put("headImg", headImg, new boolean[0]);
        params.put("nickName", nickName, new boolean[0]);
        // A skip (isJump true) leaves out phone, region and code, so the server gets only the
        // third-party data and device token.
        if (!isJump) {
            params.put("phone", editOnlyPhone.getText().toString(), new boolean[0]);
            params.put("region", mRegion, new boolean[0]);
            params.put("code", editCode.getText().toString(), new boolean[0]);
        }
        params.put("openId", openId, new boolean[0]);

        DeviceInfoUtils.getDeviceInfo();

        String token = AppUtils.encrypt(Build.MODEL + "|" + DeviceInfoUtils.getDeviceId(this)
                + "|" + Build.VERSION.RELEASE + "|" + "android" + "|" + AppInfoUtils.getAppVersion(this) + "|" + "zh_CN");
        params.put("token", token, new boolean[0]);
        // type and uid are also passed through from the intent unchanged.
        params.put("type", type, new boolean[0]);
        params.put("uid", uid, new boolean[0]);
        AuthHttpClient.getInstance()
                .post(this, ApiUrls.THIRD_BIND, params, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (checkResponseCode(response)) {

                            LoginUserInfoBean loginUserInfoBean = AppUtils.fromJson(response, LoginUserInfoBean.class);

                            SpUtils.putString(BindPhoneActivity.this, "userId", "" + loginUserInfoBean.getData().getUserId());
                            SpUtils.putString(BindPhoneActivity.this, "accessToken", loginUserInfoBean.getData().getAccessToken());

                            SpUtils.putString(BindPhoneActivity.this, "password", loginUserInfoBean.getData().getPwd());

                            // Phone, region and the "isFirst" list are written only when a phone
                            // was submitted, so a skip keeps whatever was stored before.
                            if (!isJump) {
                                SpUtils.putString(BindPhoneActivity.this, "phone", loginUserInfoBean.getData().getPhone());
                                SpUtils.putString(BindPhoneActivity.this, "region", loginUserInfoBean.getData().getRegion());
                                String isFirst = SpUtils.getString(BindPhoneActivity.this, "isFirst") + "," + loginUserInfoBean.getData().getPhone();
                                SpUtils.putString(BindPhoneActivity.this, "isFirst", isFirst);
                            }
                            SpUtils.putString(BindPhoneActivity.this, "nikeName", loginUserInfoBean.getData().getNickname());
                            String headUrl = NumberUtils.getImageUrl(loginUserInfoBean.getData().getHeadImg());
                            SpUtils.putString(BindPhoneActivity.this, "headUrl", headUrl);
                            SpUtils.putString(BindPhoneActivity.this, "tradePwd", loginUserInfoBean.getData().getTraderPwd());
                            SpUtils.putString(BindPhoneActivity.this, "accountStatus", loginUserInfoBean.getData().getStatus());

                            SpUtils.putString(BindPhoneActivity.this, "refreshToken", loginUserInfoBean.getData().getRefreshToken());
                            SpUtils.putString(BindPhoneActivity.this, "login_account", loginUserInfoBean.getData().getAccount());
                            SpUtils.putString(BindPhoneActivity.this, "email_act", loginUserInfoBean.getData().getEmail());
                            SpUtils.putString(BindPhoneActivity.this, "is_third_bind", loginUserInfoBean.getData().getBind());
                            SpUtils.putString(BindPhoneActivity.this, "third_id", loginUserInfoBean.getData().getThirdId());


                            SpUtils.putInt(BindPhoneActivity.this, "refreshTokenTime", loginUserInfoBean.getData().getRefreshTokenExpiresIn());
                            SpUtils.putInt(BindPhoneActivity.this, "accessTokenTime", loginUserInfoBean.getData().getAccessTokenExpiresIn());


                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String loginTime = sdf.format(DateUtil.getCurrentTime());
                            try {
                                Date date = sdf.parse(loginTime);
                                SpUtils.putLong(BindPhoneActivity.this, "loginTime", date.getTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            HttpHeaders httpHeaders = new HttpHeaders();
                            String umUserId = SpUtils.getString(BaseApplication.getInstance(), "userId");
                            AppUtils.setPushAlias(BindPhoneActivity.this, umUserId, "kUMessageAliasTypeWestBullStock");
                            String acessToken = SpUtils.getString(BaseApplication.getInstance(), "accessToken");
                            httpHeaders.put("Authorization", acessToken);
                            String authString = umUserId + ":" + acessToken;
                            String authVal = EncodeUtil.encode(authString);
                            httpHeaders.put("Token", authVal.toUpperCase());
                            OkGo.getInstance()
                                    .addCommonHeaders(httpHeaders);

                            //开始建立socket链接
                            WBSUtils.getInstance().startWebSocket();
                            EventBus.getDefault().post(new AddOptionalEvent());
                            // With no account returned, this flow always goes home, unlike
                            // bindPhone, which may close instead. With an account,
                            // StartTokenActivity opens with isLogin=1 when is_jump was set.
                            if (TextUtils.isEmpty(loginUserInfoBean.getData().getAccount())) {
                                AppUtils.startActivity(BindPhoneActivity.this, HomeActivity.class, null);
                            } else {
                                if (!TextUtils.isEmpty(isShowJump)) {
                                    Bundle bundle = StringUtils.createBundle("isLogin", "1");
                                    AppUtils.startActivity(BindPhoneActivity.this, StartTokenActivity.class, bundle);
                                } else {
                                    AppUtils.startActivity(BindPhoneActivity.this, StartTokenActivity.class, null);
                                }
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating btnCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
