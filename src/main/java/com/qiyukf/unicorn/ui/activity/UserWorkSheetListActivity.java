package com.qiyukf.unicorn.ui.activity;

// SKELETON
public class UserWorkSheetListActivity {
}
