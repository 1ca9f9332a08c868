package com.qiyukf.uikit.session.activity;

// SKELETON
public class CaptureVideoActivity {
}
