package com.xn.WestBullStock.activity.test;

import org.json.JSONArray;

/**
 * Callbacks for drawn shapes, each passed as a JSONArray, and for clear events; DrawHelper
 * implements it, apart from DrawView's nested IDrawListener.
 */
public interface IDrawListener {

    void receiveLine(JSONArray jsonArray);

    void receiveTriangle(JSONArray jsonArray);

    void receiveRect(JSONArray jsonArray);

    void receiveOval(JSONArray jsonArray);

    /**
     * 清除
     */
    void receiveClear();

    /**
     * 清除所有线
     */
    void receiveRemoveAllScreen();

}
