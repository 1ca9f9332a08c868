package com.qiyukf.nimlib.session;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

import java.io.Serializable;

/**
 * A pinned message: its key and the pin's details.
 */
public class MsgPinInfo implements Serializable {
    private final MessageKey key;
    private final MsgPinOption option;

    public MsgPinInfo(MessageKey key, MsgPinOption option) {
        this.key = key;
        this.option = option;
    }

    /** Built from one map holding both the key's and the pin's tags. */
    public static MsgPinInfo fromMap(SparseValueMap map) {
        SparseValueMap pin = new SparseValueMap();
        pin.putString(1, map.getString(11));
        pin.putString(2, map.getString(12));
        pin.putLong(3, map.getLong(13));
        pin.putLong(4, map.getLong(14));
        return new MsgPinInfo(new MessageKey(map), new MsgPinOption(pin));
    }

    public MessageKey getKey() {
        return key;
    }

    public MsgPinOption getPinOption() {
        return option;
    }
}
