package com.qiyukf.nimlib.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Do-not-disturb settings: on/off, whether notices still show details, and the quiet hours.
 */
public class NoDisturbConfig {
    private boolean showDetail;
    private boolean open;
    private int startHour;
    private int startMinute;
    private int stopHour;
    private int stopMinute;

    public final void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public final void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public final void setStopHour(int stopHour) {
        this.stopHour = stopHour;
    }

    public final void setStopMinute(int stopMinute) {
        this.stopMinute = stopMinute;
    }

    /** The quiet hours as "HH:mm-HH:mm". */
    public final String getQuietHours() {
        return String.format(java.util.Locale.US, "%02d:%02d-%02d:%02d", startHour, startMinute, stopHour, stopMinute);
    }

    /** True while nothing was ever configured (all zero and off). */
    public final boolean isUnset() {
        return !open && startHour == 0 && startMinute == 0 && stopHour == 0 && stopMinute == 0;
    }

    public final boolean isOpen() {
        return open;
    }

    public final boolean isShowDetail() {
        return showDetail;
    }

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("open", open);
            json.put("detail", showDetail);
            json.put("start", startHour * 60 + startMinute);
            json.put("stop", stopHour * 60 + stopMinute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
