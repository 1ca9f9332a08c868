package com.xn.WestBullStock.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab of a CommonTabLayout. */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
