package com.qiyukf.unicorn.model.attachment.template;

import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a product list: its name, its rows and where (and with which template) the next
 * page comes from.
 */
public class ProductGroup implements AttachObject {

    @FieldAlias("tab_name")
    private String tabName;
    @FieldAlias("list")
    private List<ProductItem> items;
    @FieldAlias("action")
    private ProductFilter filter;
    @FieldAlias("templateId")
    private String templateId;

    public String getTabName() {
        return tabName;
    }

    public List<ProductItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public ProductFilter getFilter() {
        return filter;
    }

    /** Template the next page is asked with. */
    public String getTemplateId() {
        return templateId;
    }
}
