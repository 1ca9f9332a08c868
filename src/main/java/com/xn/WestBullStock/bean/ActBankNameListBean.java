/*
 * Holds a bank list result made of a status code, a message and a list of DataBean entries. Each
 * entry can carry its own list of BankListBean children with the same descriptive fields. The data
 * forms a two-level tree of top entries and sub-entries linked through bankList, while id and pid
 * are stored as given, with no link between them checked. No getter supplies defaults, so getData
 * and every getBankList return null until set, and a caller walking the tree must check each level
 * for null.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ActBankNameListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list reference, or null if none was set. Null and an empty list are
     * different states here. Because the setter keeps the caller's list itself, later changes to
     * that list show through this getter.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String bankAbbreviation;
        private String bankCode;
        private String bankIcon;
        private String bankName;
        private String id;
        private String pid;
        /**
         * A primitive int, so an entry whose type was never set reads 0 rather than null.
         */
        private int type;
        /**
         * Only this top level holds children. BankListBean has no list of its own, so the tree
         * stops at two levels. The setter keeps the given list reference, so changes the caller
         * makes to that list afterward are shared.
         */
        private List<BankListBean> bankList;

        public String getBankAbbreviation() {
            return bankAbbreviation;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public String getBankName() {
            return bankName;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public int getType() {
            return type;
        }

        public void setBankAbbreviation(String bankAbbreviation) {
            this.bankAbbreviation = bankAbbreviation;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Repeats every DataBean field except bankList. Both classes are static nested classes, so
         * either one can be built on its own without an enclosing instance.
         */
        public static class BankListBean {

            private String bankAbbreviation;
            private String bankCode;
            private String bankIcon;
            private String bankName;
            private String id;
            private String pid;
            private int type;

            public String getBankAbbreviation() {
                return bankAbbreviation;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public String getBankName() {
                return bankName;
            }

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }

            public int getType() {
                return type;
            }

            public void setBankAbbreviation(String bankAbbreviation) {
                this.bankAbbreviation = bankAbbreviation;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setBankIcon(String bankIcon) {
                this.bankIcon = bankIcon;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
