package app.sdk.common.json.parse.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSON key of an attachment field; read by reflection when parsing and building JSON.
 * Callers name the key either as value or as name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {

    String value() default "";

    String name() default "";
}
