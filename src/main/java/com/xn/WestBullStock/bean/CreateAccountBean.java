/*
 * Holds a result that pairs an integer code and a message with a DataBean carrying one user's
 * account numbers and status values for three markets. Every member is a plain getter or setter
 * over its own field, so nothing is checked or derived here, and callers interpret the code and
 * status values.
 */
package com.xn.WestBullStock.bean;

public class CreateAccountBean {

    private int code;
    private DataBean data;
    /**
     * Typed as Object rather than String, so the stored value comes back unconverted and callers
     * must check its type before treating it as text.
     */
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

    /**
     * Static nested so it can be built and filled without an outer CreateAccountBean instance; its
     * int status fields read 0 until set, and its String fields read null.
     */
    public static class DataBean {

        private String createTime;     //创建时间
        private String hkAccount;      //港股账号
        private int hkStatus;       //状态
        private String id;
        private String usAccount;      //美股账号
        private int usStatus;       //状态
        private String userId;         //用户id
        private String zhAccount;      //A股账号
        private int zhStatus;       //状态

        public String getCreateTime() {
            return createTime;
        }

        public String getHkAccount() {
            return hkAccount;
        }

        public int getHkStatus() {
            return hkStatus;
        }

        public String getId() {
            return id;
        }

        public String getUsAccount() {
            return usAccount;
        }

        public int getUsStatus() {
            return usStatus;
        }

        public String getUserId() {
            return userId;
        }

        public String getZhAccount() {
            return zhAccount;
        }

        public int getZhStatus() {
            return zhStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHkAccount(String hkAccount) {
            this.hkAccount = hkAccount;
        }

        public void setHkStatus(int hkStatus) {
            this.hkStatus = hkStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUsAccount(String usAccount) {
            this.usAccount = usAccount;
        }

        public void setUsStatus(int usStatus) {
            this.usStatus = usStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setZhAccount(String zhAccount) {
            this.zhAccount = zhAccount;
        }

        public void setZhStatus(int zhStatus) {
            this.zhStatus = zhStatus;
        }
    }
}
