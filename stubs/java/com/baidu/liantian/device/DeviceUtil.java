// Stand-in for the Baidu liantian SDK (com.baidu.liantian), not served: only the members its classes in the app use.
package com.baidu.liantian.device;

import java.util.Locale;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public enum Manufacturer {
        VIVO, OPPO, XIAOMI, HUA_WEI, UNSUPPORT;

        public static Manufacturer fromName(String name) {
            String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
            if (n.contains("vivo")) return VIVO;
            if (n.contains("oppo")) return OPPO;
            if (n.contains("xiaomi") || n.contains("redmi")) return XIAOMI;
            if (n.contains("huawei") || n.contains("honor")) return HUA_WEI;
            return UNSUPPORT;
        }
    }
}
