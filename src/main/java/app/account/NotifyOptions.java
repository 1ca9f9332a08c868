/*
 * Runtime annotation for types that carries a message type code and an enabled flag defaulting to
 * true.
 */
package app.account;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NotifyOptions {
    
    /**
     * 消息类型(cmd)
     */
    int type();
    
    /**
     * 是否启用
     */
    boolean enabled() default true;
    
    
}
