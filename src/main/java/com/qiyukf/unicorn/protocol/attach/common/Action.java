package com.qiyukf.unicorn.protocol.attach.common;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Action part of a bot template, read from its JSON.
 */
public class Action implements AttachObject {
}
