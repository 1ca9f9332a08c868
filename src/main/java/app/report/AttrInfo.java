package app.report;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps this readable by reflection. Only types can carry it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AttrInfo {
    byte type();
    // One class may answer to several ids.
    String[] ids();
}
