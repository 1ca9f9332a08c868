/*
 * Runtime annotation giving the template id under which NotifyTemplateRegistry registers the
 * annotated class.
 */
package app.account;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NotifyTemplate {
    
    /**
     * 注册的模板id
     */
    String value();
    
}
