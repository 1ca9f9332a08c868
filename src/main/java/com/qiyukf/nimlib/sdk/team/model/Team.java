package com.qiyukf.nimlib.sdk.team.model;

import com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getCreator();

    String getExtension();

    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
