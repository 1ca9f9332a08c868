/*
 * Runs a password-reset screen in up to three steps held in mType: phone plus SMS code, an
 * optional ID-card check, and a new password. onClick validates the inputs of the visible step and
 * calls one request method. That request's success callback moves mType forward, and setView swaps
 * which of the three layouts is visible. The server's reply to the code check (isNeedCard) decides
 * whether the ID-card step appears, and setBackClick uses the same flag to step back. A 60-second
 * timer locks the code button after a code is sent and is cancelled in onDestroy.
 */
package com.xn.WestBullStock.activity.login;

import app.util.StringUtils;
import shared.util.core.AppUtil;
import common.device.info.DeviceInfoUtils;
import app.storage.prefs.SpUtils;
import app.common.base.utils.CommonUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.stock.optional.AppUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.CheckPhoneBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

public class ForgotPasswordActivity extends BaseActivity {
  @BindView(R.id.btn_back)
  public ImageView btnBack;
  
  @BindView(R.id.btn_code)
  public TextView btnCode;
  
  @BindView(R.id.btn_submit1)
  public TextView btnSubmit1;
  
  @BindView(R.id.btn_submit2)
  public TextView btnSubmit2;
  
  @BindView(R.id.btn_submit3)
  public TextView btnSubmit3;
  
  @BindView(R.id.edit_code)
  public EditText editCode;
  
  @BindView(R.id.edit_id_card)
  public EditText editIdCard;
  
  @BindView(R.id.edit_new_password)
  public EditText editNewPassword;
  
  @BindView(R.id.edit_new_password2)
  public EditText editNewPassword2;
  
  @BindView(R.id.edit_phone)
  public EditText editPhone;
  
  /**
   * Set from the code-check reply. It is kept so that stepping back from step 3 returns to the
   * ID-card step only when that step was actually shown.
   */
  private boolean isNeedCard;
  
  @BindView(R.id.lay_identity_verify)
  public LinearLayout layIdentityVerify;
  
  @BindView(R.id.lay_phone_verify)
  public LinearLayout layPhoneVerify;
  
  @BindView(R.id.lay_set_password)
  public LinearLayout laySetPassword;
  
  /**
   * The current step, as "1", "2" or "3", read from the "type" intent extra. setView turns null or
   * empty into "1". Any other value leaves the layouts unchanged, and the back key then does
   * nothing.
   */
  private String mType;
  
  @BindView(R.id.txt_title_left)
  public TextView txtTitleLeft;
  
  @BindView(R.id.txt_title_middle)
  public TextView txtTitleMiddle;
  
  @BindView(R.id.txt_title_right)
  public TextView txtTitleRight;
  
  /**
   * Counts down 60 s in 1 s steps and is started only after a code request succeeds. onTick
   * disables the button and shows the whole seconds left by integer division: 42500 ms gives 42
   * and the text "42s". onFinish re-enables the button with its normal label.
   */
  public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
      @Override
      public void onFinish() {
        ForgotPasswordActivity.this.btnCode.setEnabled(true);
        ForgotPasswordActivity.this.btnCode.setText(ForgotPasswordActivity.this.getString(R.string.str_btn_code_text_2));
      }
      
      @Override
      public void onTick(long millisUntilFinished) {
        ForgotPasswordActivity.this.btnCode.setEnabled(false);
        TextView textView = ForgotPasswordActivity.this.btnCode;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(millisUntilFinished / 1000L);
        stringBuilder.append("s");
        textView.setText(stringBuilder.toString());
      }
    };
  
  /**
   * Posts the typed phone and code with the loading dialog shown. onFinish dismisses the dialog,
   * and onError adds nothing of its own.
   */
  private void checkCode() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", this.editPhone.getText().toString(), new boolean[0]);
    httpParams.put("phoneCode", this.editCode.getText().toString(), new boolean[0]);
    showDialog();
    AuthHttpClient.getInstance().post(this, ApiUrls.CHECK_PHONE_CODE, httpParams, new AuthHttpClient.ResultCallback() {
          @Override
          public void onError() {}
          
          @Override
          public void onFinish() {
            ForgotPasswordActivity.this.dismissDialog();
          }
          
          @Override
          public void onSuccess(String response) {
            if (ForgotPasswordActivity.this.checkResponseCode(response)) {
              CheckPhoneBean checkPhoneBean = CommonUtils.parseJson(response, CheckPhoneBean.class);
              // The server's result picks the next step: true means the ID card must be checked
              // (step 2), and false goes straight to the new password (step 3).
              ForgotPasswordActivity.this.isNeedCard = checkPhoneBean.getData().isResult();
              if (ForgotPasswordActivity.this.isNeedCard) {
                ForgotPasswordActivity.this.mType = "2";
                ForgotPasswordActivity.this.setView();
              } else {
                ForgotPasswordActivity.this.mType = "3";
                ForgotPasswordActivity.this.setView();
              } 
            } 
          }
        });
  }
  
  /**
   * Posts the phone and ID number for step 2. An accepted reply moves to step 3; a rejected one
   * leaves the user on step 2.
   */
  private void checkIdCard() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", this.editPhone.getText().toString(), new boolean[0]);
    httpParams.put("idCard", this.editIdCard.getText().toString(), new boolean[0]);
    showDialog();
    AuthHttpClient.getInstance().post(this, ApiUrls.CHECK_ID_CARD, httpParams, new AuthHttpClient.ResultCallback() {
          @Override
          public void onError() {}
          
          @Override
          public void onFinish() {
            ForgotPasswordActivity.this.dismissDialog();
          }
          
          @Override
          public void onSuccess(String response) {
            if (ForgotPasswordActivity.this.checkResponseCode(response)) {
              ForgotPasswordActivity.this.mType = "3";
              ForgotPasswordActivity.this.setView();
            } 
          }
        });
  }
  
  /**
   * Uses GET with the phone only and shows no loading dialog. The countdown starts only when
   * checkResponseCode accepts the reply, so the code button stays enabled after a failed send.
   */
  private void sendForgotCode() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", this.editPhone.getText().toString(), new boolean[0]);
    AuthHttpClient.getInstance().get(this, ApiUrls.SEND_FORGOT_CODE, httpParams, new AuthHttpClient.ResultCallback() {
          @Override
          public void onError() {}
          
          @Override
          public void onFinish() {}
          
          @Override
          public void onSuccess(String response) {
            if (ForgotPasswordActivity.this.checkResponseCode(response))
              ForgotPasswordActivity.this.countDownTimer.start(); 
          }
        });
  }
  
  // Steps back through the verification flow, closing the screen on the first step.
  private void setBackClick() {
    // Switching on a null String throws, so this relies on setView having already replaced a null
    // type with "1".
    switch (this.mType) {
      case "1":
        finish();
        break;
      case "2":
        this.mType = "1";
        setView();
        break;
      case "3":
        // Step 3 follows step 2 only when isNeedCard was true, so the flag decides which step to
        // return to.
        if (this.isNeedCard) {
          this.mType = "2";
          setView();
        } else {
          this.mType = "1";
          setView();
        }
        break;
      default:
        break;
    }
  }
  
  /**
   * PUTs the phone, a fixed operateType and the encrypted new password, plus a token built from
   * device details, for step 3.
   */
  private void updatePassword() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", this.editPhone.getText().toString(), new boolean[0]);
    httpParams.put("operateType", "400", new boolean[0]);
    // editNewPassword2 can stand for the new password because onClick has already required it to
    // equal editNewPassword.
    httpParams.put("password", CommonUtils.encrypt(this.editNewPassword2.getText().toString()), new boolean[0]);
    DeviceInfoUtils.getInstance();
    // Device description sent as token: model|device id|OS version|android|app version|locale
    String model = Build.MODEL;
    String deviceId = DeviceInfoUtils.getDeviceId(this);
    String release = Build.VERSION.RELEASE;
    int versionCode = AppUtil.getVersionCode(this);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(model);
    stringBuilder.append("|");
    stringBuilder.append(deviceId);
    stringBuilder.append("|");
    stringBuilder.append(release);
    stringBuilder.append("|android|");
    stringBuilder.append(versionCode);
    stringBuilder.append("|");
    stringBuilder.append("zh_CN");
    // The device string is encrypted with the same CommonUtils.encrypt as the password before it
    // is sent.
    httpParams.put("token", CommonUtils.encrypt(stringBuilder.toString()), new boolean[0]);
    showDialog();
    AuthHttpClient.getInstance().put(this, ApiUrls.UPDATE_PASSWORD, httpParams, new AuthHttpClient.ResultCallback() {
          @Override
          public void onError() {}
          
          @Override
          public void onFinish() {
            ForgotPasswordActivity.this.dismissDialog();
          }
          
          @Override
          public void onSuccess(String response) {
            if (ForgotPasswordActivity.this.checkResponseCode(response)) {
              ForgotPasswordActivity forgotPasswordActivity = ForgotPasswordActivity.this;
              forgotPasswordActivity.showMessage(forgotPasswordActivity.getString(R.string.str_forgot_password_activity_show_message));
              // On success the new password is also saved in preferences under "password" before
              // the screen closes. It is stored through AppUtils.encryptPassword, not the
              // CommonUtils.encrypt used for the request.
              SpUtils.put(forgotPasswordActivity, "password", AppUtils.encryptPassword(forgotPasswordActivity.editNewPassword2.getText().toString()));
              forgotPasswordActivity.finish();
            } 
          }
        });
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_forgot_password;
  }
  
  @Override
  public void initData(Bundle bundle) {
    // Whatever the "type" extra holds becomes the starting step, so a caller can open the screen
    // partway through the flow.
    this.mType = getIntent().getStringExtra("type");
    setView();
  }
  
  @Override
  public void initView() {}
  
  @OnClick({R.id.btn_back, R.id.txt_title_right, R.id.btn_submit1, R.id.btn_submit2, R.id.btn_submit3, R.id.btn_code})
  public void onClick(View view) {
    // The default case returns before reaching btn_back's break, so only the back button falls
    // through to setBackClick after the switch. Each submit case checks its own inputs and shows
    // the first failing message instead of sending.
    switch (view.getId()) {
      default:
        return;
      case R.id.btn_code:
        if (StringUtils.isTextEmpty(this.editPhone)) {
          showMessage(getString(R.string.str_forgot_password_activity_message_5));
          return;
        } 
        sendForgotCode();
        return;
      // The title-right link, visible only on step 1, opens PhoneDialogUtil's dialog.
      case R.id.txt_title_right:
        PhoneDialogUtil.with(this).show();
        return;
      // Checks run in order: both fields filled, then equal, then at least 6 characters. For
      // example, "abc12" typed twice passes the equality check but fails the length check.
      case R.id.btn_submit3:
        if (StringUtils.isTextEmpty(this.editNewPassword)) {
          showMessage(getString(R.string.str_forgot_password_activity_message));
          return;
        } 
        if (StringUtils.isTextEmpty(this.editNewPassword2)) {
          showMessage(getString(R.string.str_forgot_password_activity_message_3));
          return;
        } 
        if (!TextUtils.equals(this.editNewPassword.getText().toString(), this.editNewPassword2.getText().toString())) {
          showMessage(getString(R.string.str_forgot_password_activity_message_2));
          return;
        } 
        if (this.editNewPassword.getText().length() < 6 || this.editNewPassword2.getText().length() < 6) {
          showMessage(getString(R.string.str_forgot_password_activity_message_7));
          return;
        } 
        updatePassword();
        return;
      case R.id.btn_submit2:
        if (StringUtils.isTextEmpty(this.editIdCard)) {
          showMessage(getString(R.string.str_forgot_password_activity_message_4));
          return;
        } 
        checkIdCard();
        return;
      // Step 1 only requires both phone and code to be non-empty; the code itself is checked by
      // the server in checkCode.
      case R.id.btn_submit1:
        if (StringUtils.isTextEmpty(this.editPhone)) {
          showMessage(getString(R.string.str_forgot_password_activity_message_5));
          return;
        } 
        if (StringUtils.isTextEmpty(this.editCode)) {
          showMessage(getString(R.string.str_forgot_password_activity_message_6));
          return;
        } 
        checkCode();
        return;
      case R.id.btn_back:
        break;
    } 
    setBackClick();
  }
  
  /**
   * Cancelling stops later onTick and onFinish calls from writing to the button after the activity
   * is gone.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    CountDownTimer countDownTimer = this.countDownTimer;
    if (countDownTimer != null)
      countDownTimer.cancel(); 
  }
  
  /**
   * The hardware back key is consumed and walks back one step, the same as btn_back, so it closes
   * the screen only from step 1.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      setBackClick();
      return true;
    } 
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * Each known step shows exactly one of the three layouts and hides the title-left text. Only
   * step 1 shows the title-right link, and btnSubmit1's label is set for each step.
   */
  public void setView() {
    if (TextUtils.isEmpty(this.mType))
      this.mType = "1"; 
    switch (this.mType) {
      case "1":
        this.txtTitleLeft.setVisibility(View.GONE);
        this.txtTitleRight.setVisibility(View.VISIBLE);
        this.txtTitleMiddle.setVisibility(View.VISIBLE);
        this.txtTitleMiddle.setText(getString(R.string.str_txt_title_middle_text_2));
        this.txtTitleRight.setText(getString(R.string.str_txt_title_right_text));
        this.layPhoneVerify.setVisibility(View.VISIBLE);
        this.layIdentityVerify.setVisibility(View.GONE);
        this.laySetPassword.setVisibility(View.GONE);
        this.btnSubmit1.setText(getString(R.string.str_btn_submit1_text_2));
        break;
      case "2":
        this.txtTitleLeft.setVisibility(View.GONE);
        this.txtTitleRight.setVisibility(View.GONE);
        this.txtTitleMiddle.setVisibility(View.VISIBLE);
        this.txtTitleMiddle.setText(getString(R.string.str_txt_title_middle_text_3));
        this.layPhoneVerify.setVisibility(View.GONE);
        this.layIdentityVerify.setVisibility(View.VISIBLE);
        this.laySetPassword.setVisibility(View.GONE);
        this.btnSubmit1.setText(getString(R.string.str_btn_submit1_text_2));
        break;
      case "3":
        this.txtTitleLeft.setVisibility(View.GONE);
        this.txtTitleRight.setVisibility(View.GONE);
        this.txtTitleMiddle.setVisibility(View.VISIBLE);
        this.txtTitleMiddle.setText(getString(R.string.str_txt_title_middle_text));
        this.layPhoneVerify.setVisibility(View.GONE);
        this.layIdentityVerify.setVisibility(View.GONE);
        this.laySetPassword.setVisibility(View.VISIBLE);
        this.btnSubmit1.setText(getString(R.string.str_btn_submit1_text));
        break;
      default:
        break;
    }
  }
}
