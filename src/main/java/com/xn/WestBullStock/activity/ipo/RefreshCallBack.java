/*
 * Declares two hooks for signalling that load-more and refresh have finished.
 */
package com.xn.WestBullStock.activity.ipo;

public interface RefreshCallBack {

    void onFinishLoadMore();

    void onFinishRefresh();
}
