package app.job;

import android.app.job.JobScheduler;
import android.content.Context;

import app.net.util.JsonUtils;

import com.qiyukf.nimlib.job.NIMJobService;

/**
 * Schedules NIMJobService (keeps the link alive) when the manifest declares it.
 */
public final class JobCoreManager {
    public static final class Holder {
        public static final JobCoreManager INSTANCE = new JobCoreManager();
    }

    public final Policy policy = new Policy();

    public static final class Policy {
        public boolean isAllowed(Context context) {
            return context != null && JsonUtils.checkManifestComponent(context, NIMJobService.class).found;
        }
    }

    public void cancel(Context context) {
        if (context == null) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int id = 0; id < 3; id++) {
                scheduler.cancel(id);
            }
        }
    }
}
