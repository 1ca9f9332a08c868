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
public class p extends com.qiyukf.unicorn.b.TemplateElement {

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

    public final String c() {
        return url;
    }

    public final String d() {
        return label;
    }

    public final String e() {
        return status;
    }

    public final String f() {
        return person;
    }

    public final String g() {
        return address;
    }

    public final String h() {
        return orderNo;
    }

    public final List<String> i() {
        return dates == null ? new ArrayList<String>() : dates;
    }

    @Override
    public String getContent() {
        return label;
    }
}
