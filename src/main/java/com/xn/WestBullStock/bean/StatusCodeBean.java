/*
 * Carries a login status and a trade status as text. Their getters map null or empty to "0", so an
 * unset value reads as the 0 state listed on each field.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

public class StatusCodeBean {


    private String status;//登陆状态值 0:未登录 1:已登录

    private String tradeStatus;//用户交易状态  0:为手机端未签名，1：为手机端已签名

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "0" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTradeStatus() {
        return TextUtils.isEmpty(tradeStatus) ? "0" : tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
