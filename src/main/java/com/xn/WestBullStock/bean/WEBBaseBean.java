/*
 * Carries three strings, type, msg and sub; the constructor sets each to an empty string, so
 * getters return non-null until a setter stores null.
 */
package com.xn.WestBullStock.bean;

public class WEBBaseBean {
    private String type,msg,sub;

    public String getMsg() {
        return msg;
    }

    public String getSub() {
        return sub;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setType(String type) {
        this.type = type;
    }

    public WEBBaseBean() {
        type = "";
        msg = "";
        sub = "";
    }
}
