package com.qiyukf.nimlib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.upload.AppLog;

/**
 * Woken by the link side to bring the app's API side up again.
 */
public class ResponseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.info("awake by link side");
    }
}
