/*
 * Event carrying two flags, notCh and notRealTime. Both stay false unless they are set through the
 * two-argument constructor or the setters, and the getters return them unchanged.
 */
package com.xn.WestBullStock.eventbus;

public class HKRealTimeMarketEvent {
    private boolean notCh;
    private boolean notRealTime;

    public HKRealTimeMarketEvent() {}

    public boolean isNotCh() {
        return notCh;
    }

    public boolean isNotRealTime() {
        return notRealTime;
    }

    public void setNotCh(boolean notCh) {
        this.notCh = notCh;
    }

    public void setNotRealTime(boolean notRealTime) {
        this.notRealTime = notRealTime;
    }

    public HKRealTimeMarketEvent(boolean notCh, boolean notRealTime) {
        this.notCh = notCh;
        this.notRealTime = notRealTime;
    }
}
