/*
 * Holds one code together with three title strings and a time string, each read and written
 * through a plain accessor with no checks.
 */
package com.xn.WestBullStock.bean;

public class DBIndustryCode {
    private String code;
    private String cnTitle;
    private String enTitle;
    private String tcTitle;
    private String time;

    /**
     * Leaves every field null; callers set the code and titles afterwards, and nothing links one
     * title to another.
     */
    public DBIndustryCode() {
    }

    public String getCnTitle() {
        return this.cnTitle;
    }

    public void setCnTitle(String cnTitle) {
        this.cnTitle = cnTitle;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEnTitle() {
        return this.enTitle;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public String getTcTitle() {
        return this.tcTitle;
    }

    public void setTcTitle(String tcTitle) {
        this.tcTitle = tcTitle;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
