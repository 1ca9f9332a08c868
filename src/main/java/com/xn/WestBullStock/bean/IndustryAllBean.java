package com.xn.WestBullStock.bean;

/** An industry with the letter it is listed under. */
public class IndustryAllBean {
    private String letter;
    private String name;
    private String code;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
