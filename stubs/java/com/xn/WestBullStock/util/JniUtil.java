// Stand-in for JniUtil backed by the native library xn-lib (can't be had): the app key is a
// setting, System property "wbs.app.key", which the stand-in backend reads the same way.
// src/main/java/com/xn/WestBullStock/util/JniUtil.java stays in the tree, out of the build.
package com.xn.WestBullStock.util;

public class JniUtil {

    public static final String DEFAULT_KEY = "wbs-standin-app-key";

    public static String getKey(Object context) {
        return System.getProperty("wbs.app.key", DEFAULT_KEY);
    }
}
