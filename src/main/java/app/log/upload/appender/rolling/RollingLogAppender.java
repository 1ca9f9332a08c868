package app.log.upload.appender.rolling;

import app.log.upload.core.ContextAware;
import app.log.upload.encoder.LogFileEncoder;

import java.io.File;

/**
 * Writes log events to a file that its policy rolls over.
 */
public class RollingLogAppender<E> extends ContextAware {
    public boolean append;
    public TimeRollingPolicy<E> rollingPolicy;
    public TimeRollingPolicy<E> triggeringPolicy;
    public LogFileEncoder encoder;
    private String file;

    public void setFile(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    @Override
    public void start() {
        if (file != null) {
            File f = new File(file);
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
        }
        super.start();
    }
}
