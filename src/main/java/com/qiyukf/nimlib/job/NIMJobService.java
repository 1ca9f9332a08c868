package com.qiyukf.nimlib.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.net.monitor.Connection;
import app.session.Session;

/**
 * Periodic job: makes sure the link is up while an account is logged in.
 */
public class NIMJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Session session = Session.instance;
        if (session != null && !session.connection.isConnected()) {
            Connection.reconnect(session.connection);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
