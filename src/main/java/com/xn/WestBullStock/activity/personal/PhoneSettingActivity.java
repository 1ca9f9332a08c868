/*
 * Binds a new phone number to the account with a verification code: the user picks a region code
 * from a pop, requests a code, then submits the number and the code. sendCode and modifyPhone both
 * send the region held in mRegion, which only the area pop sets. A successful code request starts
 * a 60-second countdown that disables the code button. A successful bind caches the new number
 * under "phone" and closes the screen, and onDestroy cancels the countdown.
 */
package com.xn.WestBullStock.activity.personal;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.net.AuthHttpClient.ResultCallback;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.pop.ChooseCommonPop;

import java.util.ArrayList;

public class PhoneSettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.edit_newPhone)
    public EditText editNewPhone;
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.btn_code)
    public TextView btnCode;
    @BindView(R.id.btn_bind)
    public TextView btnBind;
    @BindView(R.id.btn_area)
    public TextView btnArea;
    /**
     * Built in initData with btnArea as its anchor and shown from onClick.
     */
    private ChooseCommonPop mChooseCommonPop;
    /**
     * Region digits without "+", for example "852"; null until the user picks an entry in the area
     * pop.
     */
    private String mRegion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The current number is read from the cache and shown masked.
        txtPhone.setText(ObjectUtils.maskPhone(SpUtils.get(this, "phone")));
        ArrayList<String> areaList = new ArrayList<>();
        areaList.add("香港 +852");
        areaList.add("大陆  +86");
        areaList.add("澳门 +853");
        areaList.add("台湾 +886");
        mChooseCommonPop = new ChooseCommonPop(this, btnArea, areaList, new ChooseCommonPop.OnSelectListener() {
            @Override
            public void getListBean(String data, int position) {
                // The choice is matched by the place name in the row text, not by position, so
                // reordering areaList keeps the mapping; a row that matches none of the four names
                // changes nothing.
                if (data.contains("香港")) {
                    mRegion = "852";
                    btnArea.setText("+852");
                } else if (data.contains("大陆")) {
                    mRegion = "86";
                    btnArea.setText(" +86");
                } else if (data.contains("澳门")) {
                    mRegion = "853";
                    btnArea.setText("+853");
                } else if (data.contains("台湾")) {
                    mRegion = "886";
                    btnArea.setText("+886");
                }
            }
        });
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.bindPhone));
    }

    @OnClick({R.id.btn_back, R.id.btn_code, R.id.btn_bind, R.id.btn_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_code:
                // Only emptiness is checked before sending; no format check is made here.
                if (ObjectUtils.isEmpty(editNewPhone.getText().toString())) {
                    showMessage(getString(R.string.phoneTips));
                    return;
                } else {
                    sendCode();
                }
                break;
            case R.id.btn_bind:
                // The number is checked before the code, so when both are empty only phoneTips is
                // shown.
                if (ObjectUtils.isEmpty(editNewPhone.getText().toString())) {
                    showMessage(getString(R.string.phoneTips));
                    return;
                } else if (ObjectUtils.isEmpty(editCode.getText().toString())) {
                    showMessage(getString(R.string.codeTips));
                    return;
                } else {
                    modifyPhone();
                }
                break;
            case R.id.btn_area:
                // The button's current label is passed to the pop when it opens.
                mChooseCommonPop.showPopWindow(btnArea.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * PUTs code, phone and region to MODIFY_PHONE; the cached "phone" is the bare number as typed,
     * without the region prefix.
     */
    private void modifyPhone() {
        HttpParams params = new HttpParams();
        params.put("code", editCode.getText().toString());
        params.put("phone", editNewPhone.getText().toString());
        params.put("region", mRegion);
        AuthHttpClient.getInstance().put(this, ApiUrls.MODIFY_PHONE, params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    SpUtils.put(PhoneSettingActivity.this,"phone",editNewPhone.getText().toString());
                    finish();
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
     * GETs SEND_CODE with phone and region; the countdown starts only when checkResponseCode
     * accepts the reply, so a rejected request leaves the button usable.
     */
    private void sendCode() {
        HttpParams params = new HttpParams();
        params.put("phone", editNewPhone.getText().toString());
        params.put("region", mRegion);
        AuthHttpClient.getInstance().get(this, ApiUrls.SEND_CODE, params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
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
     * Runs for 60 seconds in one-second steps. Each tick disables the button and shows the whole
     * seconds left by integer division, so 42,500 ms left shows "42s". onFinish re-enables the
     * button and restores the login_text_4 label.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {
            btnCode.setEnabled(false);
            btnCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.login_text_4));
        }
    };

    /**
     * Cancelling here stops pending ticks from updating btnCode after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
