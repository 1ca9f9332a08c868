package app.log.upload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the logger shared by the upload classes.
 */
public class UploadClient {

  public static Logger logger = LoggerFactory.getLogger("UploadClient");

  /**
   * Marker with no methods. The upload callbacks cast it to PulseUploadTarget.
   */
  public interface UploadTarget {}
}
