/*
 * Holds an account balance result made of a status code, a message and one DataBean. The DataBean
 * carries per-currency balances, frozen amounts, a used-margin value, a pay type and an optional
 * margin-info record. Callers reach the balances through getData, which creates an empty DataBean
 * when none is present, so a missing data part still yields the default "0" strings rather than a
 * null. All fields are plain mutable state with no checks, and every setter stores whatever it is
 * given.
 */
package com.xn.WestBullStock.bean;

public class ActBalanceBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Replaces a null data with a new DataBean and keeps it, so the result is never null and later
     * calls return the same object. Writes made through that object therefore change this bean.
     * After setData(null), the next call builds a fresh DataBean whose balance strings all read
     * "0".
     */
    public DataBean getData() {
        if (data==null){
            data = new DataBean();
        }
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Each balance string starts as "0", so a field that no setter touched reads "0". If a
         * setter is given null, it stores null, and the "0" default is not restored.
         */
        private String cnhBalance="0";
        private String frozenCnhBalance="0";
        private String frozenHkdBalance="0";
        private String frozenUsdBalance="0";
        private String hkdBalance="0";
        /**
         * Unlike the balances, this field has no default and no lazy creation, so
         * getMemberStockMarginInfo returns null until it is set. Check for null before reading
         * from it.
         */
        private MemberStockMarginInfoBean memberStockMarginInfo;
        private String payType;
        private String usdBalance="0";
        /**
         * This is a separate field from the useMarginValue inside MemberStockMarginInfoBean, so
         * setting one leaves the other unchanged.
         */
        private String useMarginValue="0";

        public String getCnhBalance() {
            return cnhBalance;
        }

        public String getFrozenCnhBalance() {
            return frozenCnhBalance;
        }

        public String getFrozenHkdBalance() {
            return frozenHkdBalance;
        }

        public String getFrozenUsdBalance() {
            return frozenUsdBalance;
        }

        public String getHkdBalance() {
            return hkdBalance;
        }

        public MemberStockMarginInfoBean getMemberStockMarginInfo() {
            return memberStockMarginInfo;
        }

        public String getPayType() {
            return payType;
        }

        public String getUsdBalance() {
            return usdBalance;
        }

        public String getUseMarginValue() {
            return useMarginValue;
        }

        public void setCnhBalance(String cnhBalance) {
            this.cnhBalance = cnhBalance;
        }

        public void setFrozenCnhBalance(String frozenCnhBalance) {
            this.frozenCnhBalance = frozenCnhBalance;
        }

        public void setFrozenHkdBalance(String frozenHkdBalance) {
            this.frozenHkdBalance = frozenHkdBalance;
        }

        public void setFrozenUsdBalance(String frozenUsdBalance) {
            this.frozenUsdBalance = frozenUsdBalance;
        }

        public void setHkdBalance(String hkdBalance) {
            this.hkdBalance = hkdBalance;
        }

        public void setMemberStockMarginInfo(MemberStockMarginInfoBean memberStockMarginInfo) {
            this.memberStockMarginInfo = memberStockMarginInfo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setUsdBalance(String usdBalance) {
            this.usdBalance = usdBalance;
        }

        public void setUseMarginValue(String useMarginValue) {
            this.useMarginValue = useMarginValue;
        }

        /**
         * Static nested, so an instance can be created without any DataBean. Its five strings all
         * start as null and are stored exactly as set.
         */
        public static class MemberStockMarginInfoBean {

            private String marginTotalValue;
            private String maxRatio;
            private String stockCode;
            private String useMarginValue;
            private String userId;

            public String getMarginTotalValue() {
                return marginTotalValue;
            }

            public String getMaxRatio() {
                return maxRatio;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getUseMarginValue() {
                return useMarginValue;
            }

            public String getUserId() {
                return userId;
            }

            public void setMarginTotalValue(String marginTotalValue) {
                this.marginTotalValue = marginTotalValue;
            }

            public void setMaxRatio(String maxRatio) {
                this.maxRatio = maxRatio;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setUseMarginValue(String useMarginValue) {
                this.useMarginValue = useMarginValue;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
