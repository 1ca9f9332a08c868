/*
 * Maps integer trading-phase codes -1 through 8 to constants, with EMPTY as the fallback for codes
 * outside that set.
 */
package com.xn.WestBullStock.bean;

public enum TradeStatus {
    EMPTY(-1, "空数据"),
    NOT_OPEN(0, "未开盘"),
    PRE_MARKET_BIDDING(1, "盘前竞价"),
    RANDOM_MATCHING(2, "随机对盘"),
    WAITING_OPENING(3, "等待开盘"),
    TRADING(4, "交易中"),
    PAUSE_TRADING(5, "暂停交易"),
    AFTER_HOUR_BIDDING(6, "盘后竞价"),
    RANDOM_CLOSING(7, "随机收盘"),
    CLOSED(8, "收盘");

    private int value;
    private String tag;

    TradeStatus(int value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    /**
     * Linear scan over values(); e.g. 4 returns TRADING, while 9 matches nothing and returns
     * EMPTY, the same constant -1 maps to.
     */
    public static TradeStatus getTradeStatusByValue(int value) {
        for (TradeStatus s : TradeStatus.values()) {
            if (s.value == value) {
                return s;
            }
        }

        return EMPTY;
    }

    public int getValue() {
        return value;
    }
}
