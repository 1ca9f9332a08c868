package com.qiyukf.unicorn.api;

import support.chat.staff.StaffItemProvider;

import java.io.Serializable;

/**
 * Host handling of SDK events: eventProcessFactory returns the handler for an event type
 * (5 = permission request), or null to let the SDK handle it.
 */
public class SDKEvents implements Serializable {

    public transient StaffItemProvider eventProcessFactory;
}
