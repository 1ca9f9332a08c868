/*
 * Three locale choices in order; the first entry is null, so code picking one by index must handle
 * a null Locale.
 */
package app.config.globals;

import java.util.Locale;

/**
 *
 * 可选语言列表
 */
public class LocaleOptions {
    public static Locale[] localeChoices = {
            null,
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE
    };
}
