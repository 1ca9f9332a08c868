/*
 * Holds a result with error_no and error_info strings plus a DataBean of client and account
 * details, all stored and returned as set, with no checks.
 */
package com.xn.WestBullStock.bean;

/**
 * Error status is split into two strings, and nothing here decides success, so callers compare
 * error_no themselves.
 */
public class LoginHsBean {

    /**
     * Null until setData runs; read it only after a null check.
     */
    private DataBean data;
    private String error_info;
    /**
     * A String, so a code such as "0" must be compared as text; it is null until setError_no is
     * called.
     */
    private String error_no;

    public DataBean getData() {
        return data;
    }

    public String getError_info() {
        return error_info;
    }

    public String getError_no() {
        return error_no;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    /**
     * Static nested, so it is built without an outer instance; its ten String fields start null
     * and its two int fields start at 0.
     */
    public static class DataBean {

        private String asset_prop;
        private String client_id;
        private String client_name;
        private String client_status;
        private String en_entrust_way;
        /**
         * An int, so it reads 0 when never set, which cannot be told apart from a stored value of
         * 0.
         */
        private int expired_date;
        private String fund_account;
        /**
         * Kept as text; nothing here parses it into a date or time.
         */
        private String last_login_datetime;
        private String login_status;
        /**
         * Field and accessors share the spelling notificaton_receive, so code must use that exact
         * name.
         */
        private String notificaton_receive;
        private String org_id;
        /**
         * An int that defaults to 0; nothing here compares it with expired_date, so any warning
         * rule lives in callers.
         */
        private int warn_expire_days;

        public String getAsset_prop() {
            return asset_prop;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getClient_status() {
            return client_status;
        }

        public String getEn_entrust_way() {
            return en_entrust_way;
        }

        public int getExpired_date() {
            return expired_date;
        }

        public String getFund_account() {
            return fund_account;
        }

        public String getLast_login_datetime() {
            return last_login_datetime;
        }

        public String getLogin_status() {
            return login_status;
        }

        public String getNotificaton_receive() {
            return notificaton_receive;
        }

        public String getOrg_id() {
            return org_id;
        }

        public int getWarn_expire_days() {
            return warn_expire_days;
        }

        public void setAsset_prop(String asset_prop) {
            this.asset_prop = asset_prop;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setClient_status(String client_status) {
            this.client_status = client_status;
        }

        public void setEn_entrust_way(String en_entrust_way) {
            this.en_entrust_way = en_entrust_way;
        }

        public void setExpired_date(int expired_date) {
            this.expired_date = expired_date;
        }

        public void setFund_account(String fund_account) {
            this.fund_account = fund_account;
        }

        public void setLast_login_datetime(String last_login_datetime) {
            this.last_login_datetime = last_login_datetime;
        }

        public void setLogin_status(String login_status) {
            this.login_status = login_status;
        }

        public void setNotificaton_receive(String notificaton_receive) {
            this.notificaton_receive = notificaton_receive;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public void setWarn_expire_days(int warn_expire_days) {
            this.warn_expire_days = warn_expire_days;
        }
    }
}
