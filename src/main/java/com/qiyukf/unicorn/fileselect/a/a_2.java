package com.qiyukf.unicorn.fileselect.a;

// SKELETON
public class a_2 {
}
