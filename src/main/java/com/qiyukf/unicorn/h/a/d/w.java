package com.qiyukf.unicorn.h.a.d;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Work sheet detail as the server sends it.
 */
public class w implements AttachObject {

    /** A reply in the work sheet's history. */
    public static class a_2 implements AttachObject {

        /** A file attached to a reply: name, size and address. */
        public static class a_3 implements AttachObject {
            @JsonField("name")
            private String name;
            @JsonField("size")
            private long size;
            @JsonField("url")
            private String url;

            public final String a() {
                return name;
            }

            public final long b() {
                return size;
            }

            public final String c() {
                return url;
            }
        }
    }
}
