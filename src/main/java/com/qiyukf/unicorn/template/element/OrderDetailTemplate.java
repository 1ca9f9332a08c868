package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail card: status, receiver and address, order number with its dates, and a page to
 * open on tap.
 */
@NotifyTemplate("order_detail")
public class OrderDetailTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("url")
    private String url;
    @FieldAlias("label")
    private String label;
    @FieldAlias("status")
    private String status;
    @FieldAlias("userName")
    private String person;
    @FieldAlias("address")
    private String address;
    @FieldAlias("orderNo")
    private String orderNo;
    @FieldAlias("dates")
    private List<String> dates;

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
        return person;
    }

    public final String getAddress() {
        return address;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final List<String> getDates() {
        return dates == null ? new ArrayList<String>() : dates;
    }

    @Override
    public String getContent() {
        return label;
    }
}
