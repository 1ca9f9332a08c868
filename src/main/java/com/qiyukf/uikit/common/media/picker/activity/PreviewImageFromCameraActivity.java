package com.qiyukf.uikit.common.media.picker.activity;

// SKELETON
public class PreviewImageFromCameraActivity {
}
