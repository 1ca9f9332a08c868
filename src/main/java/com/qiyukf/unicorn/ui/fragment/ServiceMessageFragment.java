package com.qiyukf.unicorn.ui.fragment;

// SKELETON
public class ServiceMessageFragment {
}
