package app.log.upload;

import com.qiyukf.module.log.UploadPulseService;

import java.io.File;

/** Holds the service whose logger records the upload result and the file removed after the upload. */
public class PulseUploadTarget implements UploadClient.UploadTarget {

  public final UploadPulseService pulseService;
  public final File file;

  /**
   * file may be null. The callbacks check it before deleting.
   */
  public PulseUploadTarget(UploadPulseService pulseService, File file) {
    super();
    this.pulseService = pulseService;
    this.file = file;
  }
}
