package com.xn.WestBullStock.activity.login;

import app.util.StringUtils;
import shared.util.core.AppUtil;
import common.device.info.DeviceInfoUtils;
import app.storage.prefs.SpUtils;
import app.common.base.utils.CommonUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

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
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.CheckPhoneBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

public class ForgotPasswordActivity extends BaseActivity {
  @BindView(2131296424)
  public ImageView btnBack;
  
  @BindView(2131296461)
  public TextView btnCode;
  
  @BindView(2131296598)
  public TextView btnSubmit1;
  
  @BindView(2131296599)
  public TextView btnSubmit2;
  
  @BindView(2131296600)
  public TextView btnSubmit3;
  
  @BindView(2131296826)
  public EditText editCode;
  
  @BindView(2131296835)
  public EditText editIdCard;
  
  @BindView(2131296848)
  public EditText editNewPassword;
  
  @BindView(2131296849)
  public EditText editNewPassword2;
  
  @BindView(2131296863)
  public EditText editPhone;
  
  private boolean isNeedCard;
  
  @BindView(2131297304)
  public LinearLayout layIdentityVerify;
  
  @BindView(2131297327)
  public LinearLayout layPhoneVerify;
  
  @BindView(2131297334)
  public LinearLayout laySetPassword;
  
  private String mType;
  
  @BindView(2131298565)
  public TextView txtTitleLeft;
  
  @BindView(2131298566)
  public TextView txtTitleMiddle;
  
  @BindView(2131298567)
  public TextView txtTitleRight;
  
  public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
      @Override
      public void onFinish() {
        ForgotPasswordActivity.this.btnCode.setEnabled(true);
        ForgotPasswordActivity.this.btnCode.setText(ForgotPasswordActivity.this.getString(2131821506));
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
    switch (this.mType) {
      case "1":
        finish();
        break;
      case "2":
        this.mType = "1";
        setView();
        break;
      case "3":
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
  
  private void updatePassword() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("phone", this.editPhone.getText().toString(), new boolean[0]);
    httpParams.put("operateType", "400", new boolean[0]);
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
              forgotPasswordActivity.showMessage(forgotPasswordActivity.getString(2131821068));
              SpUtils.put(forgotPasswordActivity, "password", forgotPasswordActivity.editNewPassword2.getText().toString());
              forgotPasswordActivity.finish();
            } 
          }
        });
  }
  
  @Override
  public int getLayoutId() {
    return 2131492947;
  }
  
  @Override
  public void initData(Bundle bundle) {
    this.mType = getIntent().getStringExtra("type");
    setView();
  }
  
  @Override
  public void initView() {}
  
  @OnClick({2131296424, 2131298567, 2131296598, 2131296599, 2131296600, 2131296461})
  public void onClick(View view) {
    switch (view.getId()) {
      default:
        return;
      case 2131296461:
        if (StringUtils.isTextEmpty(this.editPhone)) {
          showMessage(getString(2131821598));
          return;
        } 
        sendForgotCode();
        return;
      case 2131298567:
        PhoneDialogUtil.with(this).show();
        return;
      case 2131296600:
        if (StringUtils.isTextEmpty(this.editNewPassword)) {
          showMessage(getString(2131821062));
          return;
        } 
        if (StringUtils.isTextEmpty(this.editNewPassword2)) {
          showMessage(getString(2131821591));
          return;
        } 
        if (!TextUtils.equals(this.editNewPassword.getText().toString(), this.editNewPassword2.getText().toString())) {
          showMessage(getString(2131821072));
          return;
        } 
        if (this.editNewPassword.getText().length() < 6 || this.editNewPassword2.getText().length() < 6) {
          showMessage(getString(2131821817));
          return;
        } 
        updatePassword();
        return;
      case 2131296599:
        if (StringUtils.isTextEmpty(this.editIdCard)) {
          showMessage(getString(2131821595));
          return;
        } 
        checkIdCard();
        return;
      case 2131296598:
        if (StringUtils.isTextEmpty(this.editPhone)) {
          showMessage(getString(2131821598));
          return;
        } 
        if (StringUtils.isTextEmpty(this.editCode)) {
          showMessage(getString(2131821606));
          return;
        } 
        checkCode();
        return;
      case 2131296424:
        break;
    } 
    setBackClick();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    CountDownTimer countDownTimer = this.countDownTimer;
    if (countDownTimer != null)
      countDownTimer.cancel(); 
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == 4 && event.getAction() == 0) {
      setBackClick();
      return true;
    } 
    return super.onKeyDown(keyCode, event);
  }
  
  public void setView() {
    if (TextUtils.isEmpty(this.mType))
      this.mType = "1"; 
    switch (this.mType) {
      case "1":
        this.txtTitleLeft.setVisibility(8);
        this.txtTitleRight.setVisibility(0);
        this.txtTitleMiddle.setVisibility(0);
        this.txtTitleMiddle.setText(getString(2131822163));
        this.txtTitleRight.setText(getString(2131821779));
        this.layPhoneVerify.setVisibility(0);
        this.layIdentityVerify.setVisibility(8);
        this.laySetPassword.setVisibility(8);
        this.btnSubmit1.setText(getString(2131821077));
        break;
      case "2":
        this.txtTitleLeft.setVisibility(8);
        this.txtTitleRight.setVisibility(8);
        this.txtTitleMiddle.setVisibility(0);
        this.txtTitleMiddle.setText(getString(2131822165));
        this.layPhoneVerify.setVisibility(8);
        this.layIdentityVerify.setVisibility(0);
        this.laySetPassword.setVisibility(8);
        this.btnSubmit1.setText(getString(2131821077));
        break;
      case "3":
        this.txtTitleLeft.setVisibility(8);
        this.txtTitleRight.setVisibility(8);
        this.txtTitleMiddle.setVisibility(0);
        this.txtTitleMiddle.setText(getString(2131821831));
        this.layPhoneVerify.setVisibility(8);
        this.layIdentityVerify.setVisibility(8);
        this.laySetPassword.setVisibility(0);
        this.btnSubmit1.setText(getString(2131821067));
        break;
      default:
        break;
    }
  }
}
