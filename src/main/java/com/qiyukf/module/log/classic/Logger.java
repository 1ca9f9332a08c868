package com.qiyukf.module.log.classic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named logger of the log module: its level and the appenders it writes to.
 */
public class Logger {
    public final String name;
    private volatile Level level = Level.INFO;
    private final List<Object> appenders = new CopyOnWriteArrayList<>();

    public Logger(String name) {
        this.name = name;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    public void addAppender(Object appender) {
        appenders.add(appender);
    }

    public List<Object> getAppenders() {
        return appenders;
    }
}
