package app.log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.slf4j.Logger;

/**
 * Hands out Logger2 views of slf4j's loggers.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger2 getLogger(Class<?> cls) {
        return wrap(org.slf4j.LoggerFactory.getLogger(cls));
    }

    public static Logger2 getLogger(String name) {
        return wrap(org.slf4j.LoggerFactory.getLogger(name));
    }

    private static Logger2 wrap(final Logger logger) {
        if (logger instanceof Logger2) {
            return (Logger2) logger;
        }
        return (Logger2) Proxy.newProxyInstance(Logger2.class.getClassLoader(), new Class<?>[]{Logger2.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(logger, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
