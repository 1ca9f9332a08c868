package com.qiyukf.uikit.common.media.picker.fragment;

// SKELETON
public class PickerImageFragment {
}
