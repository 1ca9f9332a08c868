// Stand-in for the native library xn-lib that JniUtil loads (it can't be had): under Robolectric, the
// host, this shadow answers JniUtil.getKey with the app key, a setting (System property "wbs.app.key")
// that the stand-in backend reads the same way.
package com.xn.WestBullStock.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniUtil.class)
public class ShadowJniUtil {

    public static final String DEFAULT_KEY = "wbs-standin-app-key";

    @Implementation
    protected static String getKey(Object context) {
        return System.getProperty("wbs.app.key", DEFAULT_KEY);
    }
}
