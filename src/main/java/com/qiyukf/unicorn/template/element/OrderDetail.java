/*
 * Models the "order_detail" element: label, status, user name, address, order number, URL and a
 * list of date strings. Each is read from the JSON key named in its alias. The class only exposes
 * getters and does no formatting or checking of these values.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "order_detail")
public class OrderDetail extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "status")
    private String status;
    @FieldAlias(value = "user_name")
    private String userName;
    @FieldAlias(value = "address")
    private String address;
    @FieldAlias(value = "orderNo")
    private String orderNo;
    /**
     * A list rather than a single string. Its entries are returned as stored.
     */
    @FieldAlias(value = "date")
    private List<String> date;
    @FieldAlias(value = "url")
    private String url;

    public final String getUrl() {
        return url;
    }

    public final String getLabel() {
        return label;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getAddress() {
        return address;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final List<String> getDate() {
        return date;
    }

}
