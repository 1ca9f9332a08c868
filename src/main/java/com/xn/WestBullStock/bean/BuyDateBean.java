/*
 * Pairs a smallCode with a smallName as two plain strings, with no envelope and no checks; both
 * read null until set.
 */
package com.xn.WestBullStock.bean;

public class BuyDateBean {
    private String smallCode;
    private String smallName;

    public String getSmallCode() {
        return smallCode;
    }

    public String getSmallName() {
        return smallName;
    }

    public void setSmallCode(String smallCode) {
        this.smallCode = smallCode;
    }

    public void setSmallName(String smallName) {
        this.smallName = smallName;
    }
}
