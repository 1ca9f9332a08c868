package com.qiyukf.unicorn.ui.botproductlist;

// SKELETON
public class ProductListPagerAdapter {
}
