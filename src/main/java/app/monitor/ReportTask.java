package app.monitor;

/**
 * 上传记录数据
 */
public final class ReportTask implements Runnable {

    public ReportTask(AppLog appLog) {
    }

    /**
     * The upload result is ignored. On failure the file is kept, and its records go out on a later
     * run.
     */
    @Override
    public void run() {
        FileUtils.uploadRecords(AppLog.getReportPath());
    }
}
