/*
 * Holds an error number, error text and an untyped data payload, with a toString that prints all
 * three, showing "null" for any unset field.
 */
package com.xn.WestBullStock.bean;

import java.io.Serializable;

public class HsBaseBean implements Serializable {

    private String error_no;
    private String error_info;
    /**
     * Serializing this object needs data to be null or itself Serializable; otherwise
     * NotSerializableException is thrown at runtime.
     */
    private Object data;

    public String getError_no() {
        return error_no;
    }

    public String getError_info() {
        return error_info;
    }

    public Object getData() {
        return data;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HsBaseBean{" +
                "error_no='" + error_no + '\'' +
                ", error_info='" + error_info + '\'' +
                ", data=" + data +
                '}';
    }
}
