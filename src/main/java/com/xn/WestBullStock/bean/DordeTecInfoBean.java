package com.xn.WestBullStock.bean;

public class DordeTecInfoBean {
    private int code;
    private String msg;
    private AddStockReqBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AddStockReqBean getData() {
        return data;
    }

    public void setData(AddStockReqBean data) {
        this.data = data;
    }
}
