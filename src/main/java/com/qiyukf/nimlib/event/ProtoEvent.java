/*
 * Adapts the SDK event model to the wire format: one constructor copies type, value, expiry,
 * config and the two broadcast flags from a caller's Event, the other fills fields from a keyed
 * value map through readFields. readFields writes only the fields whose keys are present and
 * leaves the rest untouched, and it also expands the multi-client config JSON into a map keyed by
 * integer event value.
 */
package com.qiyukf.nimlib.event;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.event.model.Event;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProtoEvent extends Event {

    public ProtoEvent(Event event) {
        super(event.getEventType(), event.getEventValue(), event.getExpiry());
        setConfig(event.getConfig());
        setSyncSelfEnable(event.isSyncSelfEnable());
        setBroadcastOnlineOnly(event.isBroadcastOnlineOnly());
    }

    public ProtoEvent(SparseValueMap valueMap) {
        readFields(valueMap);
    }

    public void readFields(SparseValueMap valueMap) {
        if (valueMap.contains(1)) {
            eventType = valueMap.getInt(1);
        }
        if (valueMap.contains(2)) {
            eventValue = valueMap.getInt(2);
        }
        if (valueMap.contains(3)) {
            eventId = valueMap.getString(3);
        }
        if (valueMap.contains(4)) {
            config = valueMap.getString(4);
        }
        if (valueMap.contains(5)) {
            expiry = valueMap.getLong(5);
        }
        if (valueMap.contains(10)) {
            publishTime = valueMap.getLong(10);
        }
        if (valueMap.contains(103)) {
            publisherAccount = valueMap.getString(103);
        }
        if (valueMap.contains(12)) {
            publisherClientType = valueMap.getInt(12);
        }
        if (valueMap.contains(13)) {
            nimConfig = valueMap.getString(13);
        }
        if (valueMap.contains(14)) {
            multiClientConfig = valueMap.getString(14);
            if (multiClientConfig != null) {
                // The map is created before parsing, so malformed JSON leaves it non-null, holding
                // any entries added before the failure.
                multiClientConfigMap = new HashMap<>();
                try {
                    JSONObject jsonObject = new JSONObject(multiClientConfig);
                    Iterator<String> it = jsonObject.keys();
                    while (it.hasNext()) {
                        // This local shadows the eventValue field, which the loop leaves
                        // unchanged; for {"1":"a"} the map gains 1 -> "a", and a key that is not a
                        // decimal integer throws NumberFormatException, which the JSONException
                        // catch does not handle.
                        String eventValue = it.next();
                        String eventConfig = jsonObject.getString(eventValue);
                        if (eventConfig != null) {
                            multiClientConfigMap.put(Integer.valueOf(eventValue), eventConfig);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
