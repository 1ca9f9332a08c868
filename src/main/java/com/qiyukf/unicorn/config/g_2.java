package com.qiyukf.unicorn.config;

import java.util.List;

/**
 * Form the user submits from the staff evaluation dialog: title, chosen score, remark, tag ids,
 * resolve state, option count and the source (h, 1 = dialog).
 */
public final class g_2 {
    public String a;
    public int b;
    public String c;
    public List<String> d;
    public String e;
    public int f;
    public int h;
}
