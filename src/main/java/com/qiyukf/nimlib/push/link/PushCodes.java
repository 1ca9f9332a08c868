/*
 * Holds eight fixed int codes, 1 through 8; VALUES lists them in order and values() hands out a
 * copy.
 */
package com.qiyukf.nimlib.push.link;

public final class PushCodes {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int[] VALUES = new int[]{1, 2, 3, 4, 5, 6, 7, 8};

    public static int[] values() {
        // Returns a copy, so writes to the returned array never reach VALUES.
        return VALUES.clone();
    }

    protected PushCodes() {
    }
}
