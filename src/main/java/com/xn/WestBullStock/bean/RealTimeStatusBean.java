package com.xn.WestBullStock.bean;

/** HK real-time quote subscription; status -2 none ... 3. */
public class RealTimeStatusBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int status;
        private String name;
        private String idcard;
        private String account;
        private String reason;
        private String endTime;
        private RealTimeMarketSettingBean realTimeMarketSetting;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public RealTimeMarketSettingBean getRealTimeMarketSetting() {
            return realTimeMarketSetting;
        }

        public void setRealTimeMarketSetting(RealTimeMarketSettingBean realTimeMarketSetting) {
            this.realTimeMarketSetting = realTimeMarketSetting;
        }

        public static class RealTimeMarketSettingBean {
            private int currencyType;
            private String money;
            private String name;

            public int getCurrencyType() {
                return currencyType;
            }

            public void setCurrencyType(int currencyType) {
                this.currencyType = currencyType;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
