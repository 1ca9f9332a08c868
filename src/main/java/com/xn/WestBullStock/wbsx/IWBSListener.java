package com.xn.WestBullStock.wbsx;

import com.xn.WestBullStock.wbsx.bean.MsgType;

/**
 * 监听行情的消息变化
 */
public interface IWBSListener {
    /**
     * 连接成功
     */
    void onWbsConnect();

    /**
     * 连接断开
     */
    void onWbsClose(int code, String reason, boolean remote);

    /**
     * 行情推送消息
     */
    void onWbsMessage(String data,MsgType msgType);

    /**
     * 异常
     */
    void onWbsError(Exception ex);
}
