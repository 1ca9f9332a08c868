package com.qiyukf.unicorn.ui.b;

import com.qiyukf.unicorn.R;

/**
 * Entry of the chat's title-bar menu: its kind, title, icon (resource or address), whether it is
 * enabled and the id the server knows it by.
 */
public final class TitleBarMenuItem {

    /** Kinds of entries: a = "more", b = talk to staff, c = rate, d = feedback, e = end session, f = custom. */
    public enum Type {
        a, b, c, d, e, f
    }

    public final Type type;
    /** Title. */
    public String title;
    /** Icon address; empty to use the resource icons. */
    public String iconUrl;
    /** Icon resource on a dark title bar. */
    public int darkIcon;
    /** Icon resource on a light title bar. */
    public int lightIcon;
    /** Whether the entry can be tapped. */
    public boolean enabled = true;
    /** Id the server knows the entry by. */
    public String id;

    public TitleBarMenuItem(Type type) {
        this.type = type;
    }

    /** Gives the entry the built-in icons of its kind unless it has its own. */
    public final void setDefaultIcons() {
        if (darkIcon != 0 || lightIcon != 0) {
            return;
        }
        switch (type) {
            case b:
                darkIcon = R.drawable.ysf_ic_menu_human_dark;
                lightIcon = R.drawable.ysf_ic_menu_human_light;
                break;
            case c:
                darkIcon = R.drawable.ysf_ic_menu_evaluation_dark;
                lightIcon = R.drawable.ysf_ic_menu_evaluation_light;
                break;
            case e:
                darkIcon = R.drawable.ysf_ic_menu_close_dark;
                lightIcon = R.drawable.ysf_ic_menu_close_light;
                break;
            default:
                darkIcon = R.drawable.ysf_ic_menu_more_dark;
                lightIcon = R.drawable.ysf_ic_menu_more_light;
                break;
        }
    }
}
