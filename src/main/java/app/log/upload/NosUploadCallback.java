package app.log.upload;

import android.content.Context;

import app.request.callback.SimpleCallback;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * Handles the result of uploading a file to nos. On code 200 it reports the file URL.
 */
public final class NosUploadCallback extends SimpleCallback {

  public final Context context;
  public final String taskId;
  public final long fileSize;
  public final String fileName;
  public final UploadClient.UploadTarget target;

  public NosUploadCallback(Context context, String taskId, long fileSize, String fileName, UploadClient.UploadTarget target) {
    this.context = context;
    this.taskId = taskId;
    this.fileSize = fileSize;
    this.fileName = fileName;
    this.target = target;
  }

  @Override
  public final void handleResult(int code, Object result, Throwable exception) {
    // result is read only when code is 200.
    FileAttachment fileAttachment = (FileAttachment) result;
    if (code == 200) {
      UploadClient.logger.info("upload file to nos success");
      // The report runs on its own thread, off the thread that called handleResult.
      Thread thread =
          new Thread(
              new UploadSuccessRunnable(
                  taskId, fileAttachment.getUrl(), fileName, fileSize, target));
      thread.start();
    } else {
      // A failed upload is only logged. Nothing is reported and no file is deleted.
      UploadClient.logger.info("upload file to nos error code={}", code);
    }
  }
}
