/*
 * Empty implementation of the package's IDrawListener: it keeps an activity and a list, but every
 * callback, from a line up to a full-screen clear, does nothing.
 */
package com.xn.WestBullStock.activity.test;

import android.app.Activity;

import java.util.List;

import org.json.JSONArray;

/**
 * 画图辅助类
 */
public class DrawHelper implements IDrawListener {

    /**
     * 集合
     */
    private List<String> mList;

    /**
     * 上下文
     */
    private Activity mActivity;

    /**
     * The list is stored as given, without copying, and no method here reads it.
     */
    public DrawHelper(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public void receiveLine(JSONArray jsonArray) {

    }

    @Override
    public void receiveTriangle(JSONArray jsonArray) {

    }

    @Override
    public void receiveRect(JSONArray jsonArray) {

    }

    @Override
    public void receiveOval(JSONArray jsonArray) {

    }

    @Override
    public void receiveClear() {

    }

    @Override
    public void receiveRemoveAllScreen() {

    }
}
