package com.qiyukf.nimlib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.log.upload.AppLog;

/**
 * Started by the link side to bring the app's API side up again.
 */
public class ResponseService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.info("awake by link side");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
