package com.xn.WestBullStock.wbsx.bean;

/**
 * 行情推送消息：sub 为证券代码，msg 为内容
 */
public class MsgBaseBean<T> {
    public String sub;
    public T msg;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getCode() {
        return sub;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }
}
