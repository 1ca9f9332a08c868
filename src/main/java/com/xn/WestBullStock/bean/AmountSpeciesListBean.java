package com.xn.WestBullStock.bean;

import java.util.List;

/**
 * Carries subscription details for one stock in an envelope of code, msg and a DataBean. The
 * DataBean holds the stock's code, name, logo, end date, balance and minimum amount as strings,
 * plus a list of GearInfoVOSBean rows. Each row pairs its string amounts with an in-memory
 * isSelect flag that starts false and changes only through setSelect, so a list of rows can mark
 * which ones are chosen without touching their data. Nothing here computes or validates any
 * amount.
 */
public class AmountSpeciesListBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

        private String endSubscribeDate;
        /**
         * hkdBalance and minSubscriptionAmount are both strings, so checking one against the other
         * needs numeric parsing first; compared as text, "100" ranks below "99".
         */
        private String hkdBalance;
        private String logo;
        private String minSubscriptionAmount;
        private String sm;
        private String stockCode;
        private String stockName;
        /**
         * Stays null until setGearInfoVOS is called, so callers must check it before looping over
         * the rows.
         */
        private List<GearInfoVOSBean> gearInfoVOS;

        public String getEndSubscribeDate() {
            return endSubscribeDate;
        }

        public List<GearInfoVOSBean> getGearInfoVOS() {
            return gearInfoVOS;
        }

        public String getHkdBalance() {
            return hkdBalance;
        }

        public String getLogo() {
            return logo;
        }

        public String getMinSubscriptionAmount() {
            return minSubscriptionAmount;
        }

        public String getSm() {
            return sm;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public void setEndSubscribeDate(String endSubscribeDate) {
            this.endSubscribeDate = endSubscribeDate;
        }

        public void setGearInfoVOS(List<GearInfoVOSBean> gearInfoVOS) {
            this.gearInfoVOS = gearInfoVOS;
        }

        public void setHkdBalance(String hkdBalance) {
            this.hkdBalance = hkdBalance;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMinSubscriptionAmount(String minSubscriptionAmount) {
            this.minSubscriptionAmount = minSubscriptionAmount;
        }

        public void setSm(String sm) {
            this.sm = sm;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public static class GearInfoVOSBean {

            /**
             * Every money and quantity value in a row is a string, and no code here links amount
             * to price, handNumber, unitQty or serviceCharge, so any relation between them must be
             * worked out by the caller.
             */
            private String amount;
            private String handNumber;
            private String id;
            private String price;
            private String serviceCharge;
            private String stockId;
            private String unitQty;
            /**
             * Starts false for every new row; because the flag lives on the row object, swapping
             * in a freshly built list of rows drops any earlier selection.
             */
            private boolean isSelect = false;

            public String getAmount() {
                return amount;
            }

            public String getHandNumber() {
                return handNumber;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public String getStockId() {
                return stockId;
            }

            public String getUnitQty() {
                return unitQty;
            }

            /**
             * Named with the boolean "is" prefix, so bean introspection sees this getter and
             * setSelect as one property called select.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setHandNumber(String handNumber) {
                this.handNumber = handNumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public void setStockId(String stockId) {
                this.stockId = stockId;
            }

            public void setUnitQty(String unitQty) {
                this.unitQty = unitQty;
            }
        }
    }
}
