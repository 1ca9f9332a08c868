/*
 * Handles taps on notifications delivered through the Umeng vendor channel. On creation it applies
 * the saved day/night setting. For a non-empty message body it reads the "extra" field and either
 * restarts the app through the splash screen with it or passes it to StockViewUtil when
 * HomeActivity is already open, then finishes itself.
 */
package com.xn.WestBullStock.umeng;

import app.storage.prefs.SpUtils;
import app.image.loader.StockViewUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.umeng.message.UmengNotifyClickActivity;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.splash.SplashActivity;
import com.xn.WestBullStock.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理厂商消息
 */

public class MfrMessageActivity extends UmengNotifyClickActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A stored -1 is treated as 1, night mode; values other than 0, 1 and 2 leave the app-wide
        // default untouched.
        int currentMode = SpUtils.getInt(this,"day_night_pattern");
        if (currentMode == -1) {
            currentMode = 1;
        }
        switch (currentMode) {
            case 0://白天
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1://黑夜
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2://跟随系统
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String bundleInfo = "bundle: " + bundle;
        }
        // With a missing or empty body nothing is routed and this method does not finish the
        // activity.
        String strBody = intent.getStringExtra("body");
        if (!TextUtils.isEmpty(strBody)) {
            String extra = "";
            // If the body is not valid JSON or lacks "extra", the exception is printed and extra
            // keeps its initial value, which is still forwarded.
            try {
                JSONObject jsonBody = new JSONObject(strBody);
                extra = jsonBody.getString("extra");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String extraValue = extra;
            // Routing runs on the UI thread because it starts an activity and finishes this one.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When BaseApplication finds no HomeActivity, the app is started through the
                    // splash screen, which receives the payload as notify_json in a new task.
                    if (BaseApplication.getInstance().findActivity(HomeActivity.class) == null) {
                        Intent i = new Intent(MfrMessageActivity.this, SplashActivity.class);
                        i.putExtra("notify_json", extraValue);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        StockViewUtil.handlePushMessage(MfrMessageActivity.this, extraValue);
                    }
                    finish();
                }
            });
        }
    }
}
