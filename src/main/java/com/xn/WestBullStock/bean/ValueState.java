/*
 * Four int constants, 0 to 3, name a value's idle, rising, falling or unchanged state.
 */
package com.xn.WestBullStock.bean;

public class ValueState {
	/** 闲置状态(无涨跌，刚打开页面时) */
	public final static int IDLE = 0;
	/** 涨 */
	public final static int RAISE = 1;
	/** 跌 */
	public final static int FALL = 2;
	/** 无涨跌（值为0） */
	public final static int NONE = 3;
}
