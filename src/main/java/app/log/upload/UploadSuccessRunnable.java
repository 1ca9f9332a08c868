package app.log.upload;

import android.os.Build;

import app.emoji2.AuthClient;
import app.request.callback.ResultCallback;

import java.io.File;

/**
 * Reports a successful upload with status "finish", then deletes the local file whatever the
 * report outcome.
 */
public final class UploadSuccessRunnable implements Runnable {

  public final String taskId;
  public final String fileUrl;
  public final String fileName;
  public final long fileSize;
  public final UploadClient.UploadTarget target;

  public UploadSuccessRunnable(
      String taskId, String fileUrl, String fileName, long fileSize, UploadClient.UploadTarget target) {

    this.taskId = taskId;
    this.fileUrl = fileUrl;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.target = target;
  }

  @Override
  public final void run() {
    UploadClient.logger.info("uploadSuccess,businesslogtaskid = {},fileUrl = {}", taskId, fileUrl);
    // Brand and release joined by "$$". Brand X on release 13 gives "X$$13".
    String deviceInfo = Build.BRAND + "$$" + Build.VERSION.RELEASE;
    // Arguments in order: url, name, size, device info, status, empty exception text, task id.
    AuthClient.reportUploadResult(fileUrl, fileName, fileSize, deviceInfo, "finish", "", taskId,
            new ResultCallback<Integer>() {
              @Override
              public void onError(int errorCode) {
                // Expects target to be a PulseUploadTarget.
                PulseUploadTarget pulseTarget = (PulseUploadTarget) target;
                pulseTarget.pulseService.logger.info("upload is onFail");
                File file = pulseTarget.file;
                if (file != null && file.exists()) {
                  pulseTarget.file.delete();
                }
              }

              @Override
              public void onException(Throwable exception) {
                PulseUploadTarget pulseTarget = (PulseUploadTarget) target;
                pulseTarget.pulseService.logger.info("upload is onException");
                File file = pulseTarget.file;
                if (file != null && file.exists()) {
                  pulseTarget.file.delete();
                }
              }

              @Override
              public void onSuccess(Integer integer) {
                // Only this branch checks target for null before the cast.
                if (target != null) {
                  PulseUploadTarget pulseTarget = (PulseUploadTarget) target;
                  pulseTarget.pulseService.logger.info("upload is onSuccess");
                  File file = pulseTarget.file;
                  if (file != null && file.exists()) {
                    pulseTarget.file.delete();
                  }
                }
              }
            });
  }
}
