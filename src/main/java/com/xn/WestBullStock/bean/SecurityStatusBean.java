package com.xn.WestBullStock.bean;

/** A stock's trading status from the quote stream: status 0 = not trading. */
public class SecurityStatusBean {
    private String code;
    private int status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
