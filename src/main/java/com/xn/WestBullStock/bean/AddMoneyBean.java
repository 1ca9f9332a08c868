package com.xn.WestBullStock.bean;

public class AddMoneyBean {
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
        private String depositedAmount;
        private String estimatedArrivalTime;
        private String transferBankName;
        private String beneficiaryBankName;

        public String getDepositedAmount() {
            return depositedAmount;
        }

        public void setDepositedAmount(String depositedAmount) {
            this.depositedAmount = depositedAmount;
        }

        public String getEstimatedArrivalTime() {
            return estimatedArrivalTime;
        }

        public void setEstimatedArrivalTime(String estimatedArrivalTime) {
            this.estimatedArrivalTime = estimatedArrivalTime;
        }

        public String getTransferBankName() {
            return transferBankName;
        }

        public void setTransferBankName(String transferBankName) {
            this.transferBankName = transferBankName;
        }

        public String getBeneficiaryBankName() {
            return beneficiaryBankName;
        }

        public void setBeneficiaryBankName(String beneficiaryBankName) {
            this.beneficiaryBankName = beneficiaryBankName;
        }
    }
}
