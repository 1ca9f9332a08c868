package com.qiyukf.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.Map;

public interface Friend extends Serializable {
    String getAccount();

    String getAlias();

    Map<String, Object> getExtension();

    String getServerExtension();
}
