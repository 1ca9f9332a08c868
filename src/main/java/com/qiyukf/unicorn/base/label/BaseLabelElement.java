package com.qiyukf.unicorn.base.label;

import com.qiyukf.unicorn.base.element.BaseElement;

/**
 * Base of the template elements that show a row of labels.
 */
public abstract class BaseLabelElement extends BaseElement {
}
