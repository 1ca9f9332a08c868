/*
 * Holds a check result in an envelope of an int code, an Object msg and a DataBean whose boolean
 * result comes with an Object message.
 */
package com.xn.WestBullStock.bean;

public class CheckPhoneBean {

    private int code;
    private DataBean data;
    private Object msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }


    public static class DataBean {

        private Object message;
        /**
         * Defaults to false, so a response where result was never set reads the same as an
         * explicit false.
         */
        private boolean result;

        public Object getMessage() {
            return message;
        }

        public boolean isResult() {
            return result;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }
}
