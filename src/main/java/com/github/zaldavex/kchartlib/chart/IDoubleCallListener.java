/*
 * A callback with no arguments, fired on a double tap.
 */
package com.github.zaldavex.kchartlib.chart;

public interface IDoubleCallListener {
    void onDoubleTap();
}
