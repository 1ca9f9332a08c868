package com.qiyukf.unicorn.protocol.attach.bot;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * One bot the user can choose in a bot list.
 */
public class RobotBot implements AttachObject {
}
