/*
 * Read access to the current and whole WAVE states, both smoothed range percentages.
 */
package com.github.zaldavex.kchartlib.chart.entity;

public interface IWAVE {

    float getCurState();

    float getWholeState();
}
