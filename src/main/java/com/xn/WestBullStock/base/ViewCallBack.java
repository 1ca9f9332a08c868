package com.xn.WestBullStock.base;

import android.os.Bundle;

/**
 * What every screen supplies: its layout, its view setup and its data load.
 */
public interface ViewCallBack {

    int getLayoutId();

    void initView();

    void initData(Bundle savedInstanceState);
}
