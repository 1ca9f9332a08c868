package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Company UI settings from /webapi/sdk/setting: whether the custom theme is on and its colour.
 */
public final class ThemeSetting implements AttachObject {

    @JsonField("open")
    private int open;

    @JsonField("themeColor")
    private String themeColor;

    /** 1 when the company's custom theme is on. */
    public final int getOpen() {
        return open;
    }

    /** Theme colour as "#RRGGBB"; empty when none is set. */
    public final String getThemeColor() {
        return themeColor == null ? "" : themeColor;
    }

    public final String getButtonColor() {
        return getThemeColor();
    }

    public final String getColor() {
        return getThemeColor();
    }
}
