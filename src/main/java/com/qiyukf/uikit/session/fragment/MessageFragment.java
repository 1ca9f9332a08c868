package com.qiyukf.uikit.session.fragment;

// SKELETON
public class MessageFragment {
}
