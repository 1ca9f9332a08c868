package com.qiyukf.uikit.session.helper;

// SKELETON
public class SendImageHelper {
}
