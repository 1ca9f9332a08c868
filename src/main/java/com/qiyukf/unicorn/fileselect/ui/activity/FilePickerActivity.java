package com.qiyukf.unicorn.fileselect.ui.activity;

// SKELETON
public class FilePickerActivity {
}
