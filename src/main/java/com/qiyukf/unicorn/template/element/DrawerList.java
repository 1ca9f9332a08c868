/*
 * Models the "drawer_list" element: a title, a label, an empty-list hint, a list of TabItem tabs
 * and a tab id string read from "tab_id". Only getters are declared, so this class gives read-only
 * access to the parsed values.
 */
package com.qiyukf.unicorn.template.element;

import java.util.List;

import app.account.NotifyTemplate;

import com.qiyukf.unicorn.base.element.BaseElement;
import com.qiyukf.unicorn.protocol.attach.common.TabItem;

import app.sdk.common.json.parser.annotation.FieldAlias;

@NotifyTemplate(value = "drawer_list")
public class DrawerList extends BaseElement {

    @FieldAlias(value = "label")
    private String label;
    @FieldAlias(value = "empty_list_hint")
    private String emptyListHint;
    /**
     * Kept apart from tabList. Nothing here checks that it matches one of the tabs.
     */
    @FieldAlias(value = "tab_id")
    private String tabId;
    @FieldAlias(value = "title")
    private String title;
    @FieldAlias(value = "tabList")
    private List<TabItem> tabList;

    public final String getTitle() { return title; }

    public final String getLabel() {
        return label;
    }

    public final String getEmptyListHint() {
        return emptyListHint;
    }

    public final List<TabItem> getTabList() {
        return tabList;
    }

    public final String getTabId() {
        return tabId;
    }

}
