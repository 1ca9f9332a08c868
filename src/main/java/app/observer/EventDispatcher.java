/*
 * Pairs the Handler that events go through with a ValueItem fetched from the ItemRegistry
 * singleton at construction.
 */
package app.observer;

import android.os.Handler;

import app.registry.item.ItemRegistry;
import app.registry.item.ValueItem;

public final class EventDispatcher {
    public Handler handler;
    public ValueItem service;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
        this.service = (ValueItem) ItemRegistry.Holder.instance.getItem(ValueItem.class);
    }
}
