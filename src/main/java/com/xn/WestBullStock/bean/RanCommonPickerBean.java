/*
 * Serializable holder for three strings, ID, Type and Value, each stored and returned unchanged;
 * the field names start with capital letters.
 */
package com.xn.WestBullStock.bean;

import java.io.Serializable;

public class RanCommonPickerBean  implements Serializable {

    private String ID;
    private String Type;
    private String Value;

    public String getID() {
        return ID;
    }

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
