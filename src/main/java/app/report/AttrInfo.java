package app.report;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps this readable by reflection. Only types can carry it.
 * The packet classes name the service as type/kind/cmd/service and the commands as
 * ids/codes/value/values/versions/command; Keys reads whichever pair a class uses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AttrInfo {
    byte type() default 0;
    // One class may answer to several ids.
    String[] ids() default {};
    byte kind() default 0;
    String[] codes() default {};
    String[] value() default {};
    String[] values() default {};
    byte cmd() default 0;
    String[] versions() default {};
    byte service() default 0;
    String[] command() default {};

    final class Keys {
        private Keys() {
        }

        public static byte serviceId(AttrInfo info) {
            if (info.type() != 0) return info.type();
            if (info.kind() != 0) return info.kind();
            if (info.cmd() != 0) return info.cmd();
            return info.service();
        }

        public static String[] commands(AttrInfo info) {
            String[][] all = {info.ids(), info.codes(), info.value(), info.values(), info.versions(), info.command()};
            for (String[] c : all) {
                if (c.length > 0) return c;
            }
            return new String[0];
        }
    }
}
