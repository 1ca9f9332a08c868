package com.qiyukf.nimlib.sdk.msg.model;

import java.io.Serializable;

public interface CollectInfo extends Serializable {
    long getId();

    int getType();

    String getData();

    String getExt();

    String getUniqueId();

    long getCreateTime();

    long getUpdateTime();
}
