package app.log.upload;

import app.chat.util.ProcessUtils;
import app.log.upload.appender.rolling.RollingLogAppender;
import app.log.upload.appender.rolling.TimeRollingPolicy;
import app.log.upload.core.LogContext;
import app.log.upload.core.async.ConsoleAsyncAppender;
import app.log.upload.core.console.LogConsoleAppenderInner;
import app.log.upload.encoder.LogFileEncoder;
import app.log.upload.status.StatusListener;
import app.util.StringUtils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.module.log.classic.Level;
import com.qiyukf.module.log.classic.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Configures the logging context: a rolling file appender always, and an asynchronous console
 * appender in debug builds.
 */
public class LogPulseClient {

  public static org.slf4j.Logger logger = LoggerFactory.getLogger("LogPulseClient");

  public static String processName = "main";

  public static String zipDir;
  public static String logDir;
  public static String uploadDir;

  public static String userId = null;

  /**
   * Any failure while configuring is caught and logged, so init never throws.
   */
  public static void init(Context context, boolean isUploadDebugLog, boolean debug, String id) {

    try {
      // The process name is part of every log file name, so each process writes its own files.
      processName = ProcessUtils.getProcessName(context);
      userId = id;
      zipDir = getZipDir(context);
      // Ends with a separator so file names can be appended directly.
      logDir = context.getDir("logs", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
      uploadDir = getUploadDir(context);
      Log.i("LogPulseClient PATH:", logDir);

      LogContext logContext = (LogContext) LoggerFactory.getILoggerFactory();
      logContext.reset();
      RollingLogAppender fileAppender = createFileAppender(logContext, isUploadDebugLog);

      Logger rootLogger = (Logger) LoggerFactory.getLogger("ROOT"); // 拿到root的Logger来设置logger level
      // TRACE in debug builds, INFO otherwise.
      if (debug) {
        rootLogger.setLevel(Level.TRACE);
      } else {
        rootLogger.setLevel(Level.INFO);
      }
      rootLogger.addAppender(fileAppender);
      // Console output exists only in debug. The inner appender is started before the asynchronous
      // wrapper that forwards to it.
      if (debug) {
        LogConsoleAppenderInner consoleAppender = new LogConsoleAppenderInner();
        consoleAppender.setContext(logContext);
        consoleAppender.pattern = "[%-5level] %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] [%logger{36}] - %msg%n";
        consoleAppender.start();

        ConsoleAsyncAppender consoleAsyncAppender = new ConsoleAsyncAppender();
        consoleAsyncAppender.setContext(logContext);
        consoleAsyncAppender.appender = consoleAppender;
        consoleAsyncAppender.start();
        rootLogger.addAppender(consoleAsyncAppender);
      }

    } catch (Throwable throwable) {
      Log.i("LogPulseClient", "config log is error", throwable);
      logger.error("config log is error", throwable);
    }
    logger.info("config log is success");
  }

  /**
   * Active file: logDir/app_log/<process>.applog.txt. Rolled files:
   * zipDir/app_log/<yyyy-MM-dd-HH>_<process>.applog.zip. For process "main" that is
   * main.applog.txt and <yyyy-MM-dd-HH>_main.applog.zip.
   */
  public static RollingLogAppender createFileAppender(LogContext context, boolean isUploadDebugLog) {
    LogFileEncoder encoder = new LogFileEncoder();
    encoder.setContext(context);
    encoder.uploadDebugLog = isUploadDebugLog;
    encoder.pattern = "[%-5level] %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] [%logger{36}] - %msg%n";
    encoder.logName = "app_log";
    encoder.start();

    RollingLogAppender appender = new RollingLogAppender<>();
    appender.append = true;

    TimeRollingPolicy policy = new TimeRollingPolicy<>();
    String separator = File.separator;
    policy.fileNamePattern =
        StringUtils.appendToString(
            new StringBuilder()
                .append(zipDir)
                .append("app_log")
                .append(separator)
                .append("%d{yyyy-MM-dd-HH}_"),
            processName,
            ".applog.zip");
    // The pattern's finest unit is the hour, so 14 × 24 = 336 periods keep 14 days of files.
    policy.maxHistory = 14 * 24;
    policy.parent = appender;
    policy.setContext(context);
    policy.start();

    appender.setContext(context);

    StringBuilder builder = new StringBuilder();
    StringUtils.appendAll(builder, logDir, "app_log", separator);
    appender.setFile(builder.append(processName).append(".applog.txt").toString());
    // One policy object decides both when to roll and how to name the rolled files.
    appender.rollingPolicy = policy;
    appender.triggeringPolicy = policy;

    appender.encoder = encoder;
    // The encoder and the policy are started before the appender that uses them.
    appender.start();

    return appender;
  }

  /** 生成zip文件的路径名称 优先使用外部私有存储目录 */
  public static String getZipDir(Context context) {
    // Falls back to the private "logs_zip" directory when storage isn't mounted or there is no
    // external files directory. Every branch ends with a separator.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      File externalDir = context.getExternalFilesDir(null);
      if (externalDir == null) {
        return context.getDir("logs_zip", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
      } else {
        return StringUtils.builderOf(
                externalDir
                    .getAbsolutePath()
                    .concat("/")
                    .concat("com.qiyukf.unicorn/"), "logs")
            .append(File.separator)
            .toString();
      }
    } else {
      return context.getDir("logs_zip", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
    }
  }

  public static String getUploadDir(Context context) {
    // Returns an empty string when external storage is unavailable. Unlike getZipDir, there is no
    // internal fallback.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      File externalDir = context.getExternalFilesDir(null);
      if (externalDir == null) {
        return "";
      } else {
        return StringUtils.builderOf(
                externalDir
                    .getAbsolutePath()
                    .concat("/")
                    .concat("com.qiyukf.unicorn/"), "log")
            .append(File.separator)
            .toString();
      }
    } else {
      return "";
    }
  }

  /** Adds the task id and the current time to the parameters and passes the status to the listener. */
  public static void reportState(
      String status, String taskId, Map<String, String> params, StatusListener listener) {
    // With an empty taskId or status, nothing reaches the listener.
    if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(status)) {
      logger.info("reportState error ,taskId={},status={}", taskId, status);
      return;
    }
    // Taken up front and used only if date formatting fails, under "currentTime" instead of
    // "time".
    String fallbackTime = "" + System.currentTimeMillis();
    if (params == null) {
      // A null map is replaced. A map passed in is changed in place.
      params = new HashMap<>();
    }
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String time = format.format(Calendar.getInstance().getTime());
      params.put("taskId", taskId);
      params.put("time", time);
    } catch (Exception e) {
      logger.info("reportState error :{}", e);
      params.put("taskId", taskId);
      params.put("currentTime", fallbackTime);
    }
    // listener must not be null.
    listener.onStatusChange(status, params);
    logger.info("reportState  status={}", status);
  }
}
