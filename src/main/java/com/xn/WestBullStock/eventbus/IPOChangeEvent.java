/*
 * Marker event with no fields; only its type carries meaning to receivers.
 */
package com.xn.WestBullStock.eventbus;

public class IPOChangeEvent {
    public IPOChangeEvent() {
    }
}
