package com.qiyukf.unicorn.protocol.attach.common;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * TabItem part of a bot template, read from its JSON.
 */
public class TabItem implements AttachObject {
}
