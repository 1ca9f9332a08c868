package app.nim.sdk.util;

import app.nim.util.log.BaseLogger;

/**
 * A log listener that writes to external storage, so entries wait for the storage permission.
 */
public class LogHandler implements BaseLogger.Listener {
}
