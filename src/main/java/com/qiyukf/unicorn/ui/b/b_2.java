package com.qiyukf.unicorn.ui.b;

import com.qiyukf.unicorn.R;

/**
 * Entry of the chat's title-bar menu: its kind, title, icon (resource or address), whether it is
 * enabled and the id the server knows it by.
 */
public final class b_2 {

    /** Kinds of entries: a = "more", b = talk to staff, c = rate, d = feedback, e = end session, f = custom. */
    public enum a_2 {
        a, b, c, d, e, f
    }

    public final a_2 a_5;
    /** Title. */
    public String f;
    /** Icon address; empty to use the resource icons. */
    public String d;
    /** Icon resource on a dark title bar. */
    public int b_4;
    /** Icon resource on a light title bar. */
    public int c;
    /** Whether the entry can be tapped. */
    public boolean e = true;
    /** Id the server knows the entry by. */
    public String h;

    public b_2(a_2 type) {
        this.a_5 = type;
    }

    /** Gives the entry the built-in icons of its kind unless it has its own. */
    public final void a() {
        if (b_4 != 0 || c != 0) {
            return;
        }
        switch (a_5) {
            case b:
                b_4 = R.drawable.ysf_ic_menu_human_dark;
                c = R.drawable.ysf_ic_menu_human_light;
                break;
            case c:
                b_4 = R.drawable.ysf_ic_menu_evaluation_dark;
                c = R.drawable.ysf_ic_menu_evaluation_light;
                break;
            case e:
                b_4 = R.drawable.ysf_ic_menu_close_dark;
                c = R.drawable.ysf_ic_menu_close_light;
                break;
            default:
                b_4 = R.drawable.ysf_ic_menu_more_dark;
                c = R.drawable.ysf_ic_menu_more_light;
                break;
        }
    }
}
