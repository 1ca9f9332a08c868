/*
 * Resubscribes a stored list of codes through WBSUtils when a connect notice arrives during
 * trading hours; the other callbacks do nothing here, so subclasses can override them.
 */
package com.xn.WestBullStock.wbsx;

import app.stock.optional.AppUtils;

import com.xn.WestBullStock.wbsx.bean.MsgType;

import java.util.ArrayList;
import java.util.List;

public abstract class IWBSNotifyListener implements IWBSListener {
    private List<String> msgList = new ArrayList<>();

    /**
     * Keeps the caller's own list only when it is non-empty; a null or empty list leaves the fresh
     * empty list, so a connect notice then sends nothing.
     */
    public IWBSNotifyListener(List<String> sub) {
        if (sub != null) {
            if (!sub.isEmpty()) {
                msgList = sub;
            }
        }
    }

    @Override
    public void onWbsConnect() {
        if (msgList.size() > 0) {
            boolean isTrading = AppUtils.isTradingTime();
            if (isTrading) {
                List<String> list = new ArrayList<>();
                // Entries may hold several comma-separated codes, which are flattened into one
                // list: ["00700,01810", "00001"] becomes three codes.
                for (String ls : msgList) {
                    String[] lsArray = ls.split(",");
                    for (int i = 0; i < lsArray.length; i++) {
                        list.add(lsArray[i]);
                    }
                }
                WBSUtils.getInstance().subscribeMessage(list);
            }

        }
    }

    @Override
    public void onWbsClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onWbsMessage(String data, MsgType msgType) {

    }

    @Override
    public void onWbsError(Exception ex) {

    }


}
