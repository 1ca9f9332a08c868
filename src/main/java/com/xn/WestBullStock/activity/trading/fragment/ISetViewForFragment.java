/*
 * Declares a single callback that hands a host view to whatever implements it.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import android.view.View;

public interface ISetViewForFragment {

    void getViewListener(View hostView);

}
