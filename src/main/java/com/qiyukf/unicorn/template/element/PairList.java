/*
 * Models the "pair" element: a label and a nested list of DetailView cells. Each cell pairs a left
 * and a right CardLayout value, as in a detail view's grid.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.unicorn.base.element.BaseElement;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "pair")
public class PairList extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "list")
    private List<List<DetailView.DetailViewContent.DetailViewCell>> list;

    public final String getLabel() {
        return label;
    }

    public final List<List<DetailView.DetailViewContent.DetailViewCell>> getList() {
        return list;
    }

}
