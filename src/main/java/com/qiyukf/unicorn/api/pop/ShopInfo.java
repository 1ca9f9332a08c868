package com.qiyukf.unicorn.api.pop;

import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A shop the user talks to in the multi-shop service: its account, name and logo.
 */
public interface ShopInfo extends UserInfo {
}
