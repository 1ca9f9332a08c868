/*
 * Holds one display row: label, price and lot strings, and an int bgState that picks whether a
 * background shows. Fields are only stored and read.
 */
package com.xn.WestBullStock.bean;

public class MaiMaiBean {
    /**
     * Leaves every String null and bgState at 0, which per the field note means unselected with no
     * background.
     */
    public MaiMaiBean(){}
    private String tag;//是买五，卖五
    private String tagNum;//买五数量，卖五数量
    private String bigCode;//价格
    private String bigNum;//手
    private String bigNo;
    private String smallCode;
    /**
     * Only 0 and 1 are described; setBgState accepts any int without checking.
     */
    private int bgState;//状态 0未选择不显示背景，1选择显示背景

    public int getBgState() {
        return bgState;
    }

    public String getBigCode() {
        return bigCode;
    }

    public String getBigNo() {
        return bigNo;
    }

    public String getBigNum() {
        return bigNum;
    }

    public String getSmallCode() {
        return smallCode;
    }

    public String getTag() {
        return tag;
    }

    public String getTagNum() {
        return tagNum;
    }

    public void setBgState(int bgState) {
        this.bgState = bgState;
    }

    public void setBigCode(String bigCode) {
        this.bigCode = bigCode;
    }

    public void setBigNo(String bigNo) {
        this.bigNo = bigNo;
    }

    public void setBigNum(String bigNum) {
        this.bigNum = bigNum;
    }

    public void setSmallCode(String smallCode) {
        this.smallCode = smallCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    @Override
    public String toString() {
        return "MaiMaiBean{" +
                "tag='" + tag + '\'' +
                ", tagNum='" + tagNum + '\'' +
                ", bigCode='" + bigCode + '\'' +
                ", bigNum='" + bigNum + '\'' +
                ", bigNo='" + bigNo + '\'' +
                ", smallCode='" + smallCode + '\'' +
                '}';
    }
}
