/*
 * Holds the single label read from the "label" key of a node list's title object.
 */
package com.qiyukf.unicorn.template.element;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import app.sdk.common.json.parser.annotation.FieldAlias;

public final class BubbleNodeTitle implements AttachObject {
    @FieldAlias(value = "label")
    private String label;

    public final String getLabel() {
        return label;
    }
}
