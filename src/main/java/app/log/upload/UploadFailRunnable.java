package app.log.upload;

import android.os.Build;

import app.emoji2.AuthClient;
import app.request.callback.ResultCallback;

/**
 * Reports a failed upload with its status and exception text. There is no URL and the size is 0.
 */
public final class UploadFailRunnable implements Runnable {

  public final String status;
  public final String exception;
  public final String taskId;
  public final String userId;

  public UploadFailRunnable(
      String status, String exception, String taskId, String userId) {
    this.status = status;
    this.exception = exception;
    this.taskId = taskId;
    this.userId = userId;
  }

  @Override
  public final void run() {
    UploadClient.logger.info("uploadFail,status = {},exception = {}", status, exception);
    String deviceInfo = Build.BRAND + "$$" + Build.VERSION.RELEASE;
    // Arguments in order: empty url, task id, size 0, device info, status, exception text, user
    // id.
    AuthClient.reportUploadResult("", taskId, 0L, deviceInfo, status, exception, userId,
            new ResultCallback<Integer>() {
              // Every report outcome is only logged. Nothing is retried.
              @Override
              public void onError(int errorCode) {
                UploadClient.logger.error("uploadPulseError is error errorCode={}", errorCode);
              }

              @Override
              public void onException(Throwable exception) {
                UploadClient.logger.error("uploadPulseError is exception", exception);
              }

              @Override
              public void onSuccess(Integer integer) {
                UploadClient.logger.info("uploadPulseError is success");
              }
            });
  }
}
