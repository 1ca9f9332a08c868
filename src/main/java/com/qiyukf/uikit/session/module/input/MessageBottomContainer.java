package com.qiyukf.uikit.session.module.input;

// SKELETON
public class MessageBottomContainer {
}
