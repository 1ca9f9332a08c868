package com.qiyukf.uikit.common.media.picker.a;

// SKELETON
public class a_2 {
}
