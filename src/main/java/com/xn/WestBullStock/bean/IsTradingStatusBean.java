/*
 * Wraps a single boolean result with an int code and an untyped msg. isData returns false both
 * when false was set and when setData was never called, so the two cases cannot be told apart.
 */
package com.xn.WestBullStock.bean;

public class IsTradingStatusBean {

    private int code;
    private boolean data;
    private Object msg;

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
