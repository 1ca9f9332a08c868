/*
 * Holds one selectable choice row: a key, an Info string and a select flag that starts false and
 * changes only through setSelect.
 */
package com.xn.WestBullStock.bean;

public class ChoiceListEntity {
    private String Info;
    private String key;
    private boolean select;

    public String getInfo() {
        return Info;
    }
    public void setInfo(String info) {
        Info = info;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public boolean isSelect() {
        return select;
    }
    public void setSelect(boolean select) {
        this.select = select;
    }
}
