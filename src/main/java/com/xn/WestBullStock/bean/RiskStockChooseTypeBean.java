package com.xn.WestBullStock.bean;

import java.util.List;

public class RiskStockChooseTypeBean {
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
        private TypeBean out;
        private List<TypeBean> riskType;

        public TypeBean getOut() {
            return out;
        }

        public void setOut(TypeBean out) {
            this.out = out;
        }

        public List<TypeBean> getRiskType() {
            return riskType;
        }

        public void setRiskType(List<TypeBean> riskType) {
            this.riskType = riskType;
        }

        public static class TypeBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
