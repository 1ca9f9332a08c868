// Stand-in for MPAndroidChart's MPPointD (library not served here): a double x/y pair.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }


    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
