package com.xn.WestBullStock.wbsx.bean;

/**
 * 行情推送消息类型 (WBSClient sets it from the frame's opcode).
 * The order stays: ChiCangFragment reads KLINE_SNAPSHOT by its ordinal, 7.
 */
public enum MsgType {
    NOTIFY,
    PLATE,
    BROKER_BUY,
    BROKER_SELL,
    INDEX,
    MARKET_CHANGE,
    SECURITY_STATUS,
    KLINE_SNAPSHOT,
    TRADE_STATUS,
    KLINE_ONE_MINUTE,
    KLINE_THREE_MINUTE,
    KLINE_FIVE_MINUTE,
    KLINE_FIFTEEN_MINUTE,
    KLINE_THIRTY_MINUTE,
    KLINE_ONE_HOUR,
    KLINE_TWO_HOUR,
    KLINE_FOUR_HOUR,
    KLINE_ONE_DAY,
    KLINE_ONE_WEEK,
    KLINE_ONE_MONTH,
    KLINE_ONE_SEASON,
    KLINE_ONE_YEAR
}
