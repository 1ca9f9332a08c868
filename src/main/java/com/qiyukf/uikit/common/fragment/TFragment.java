package com.qiyukf.uikit.common.fragment;

// SKELETON
public class TFragment {
}
