package com.qiyukf.nimlib.sdk;

import java.io.Serializable;

/**
 * Receives the events of one observed key (see the @Subscribe service interfaces).
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
