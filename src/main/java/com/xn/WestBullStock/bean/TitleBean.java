/*
 * Holds what one title entry needs: an image id, a display name, a target class and an int tag,
 * all set and read through plain accessors.
 */
package com.xn.WestBullStock.bean;

public class TitleBean {
    private int titleImg;
    private String titleName;
    /**
     * Raw Class type, so any class may be stored and no generic check applies.
     */
    private Class toClass;
    private int titleTag;

    public int getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(int titleImg) {
        this.titleImg = titleImg;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public Class getToClass() {
        return toClass;
    }

    public void setToClass(Class toClass) {
        this.toClass = toClass;
    }

    public void setTitleTag(int titleTag) {
        this.titleTag = titleTag;
    }

    public int getTitleTag() {
        return titleTag;
    }
}
