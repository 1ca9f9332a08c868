/*
 * Loads the native xn-lib library and exposes its key lookup.
 */
package com.xn.WestBullStock.util;

public class JniUtil {

    static {
        System.loadLibrary("xn-lib");
    }

    public static native String getKey(Object context);
}
