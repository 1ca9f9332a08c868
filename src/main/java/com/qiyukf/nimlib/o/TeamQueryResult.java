package com.qiyukf.nimlib.o;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a team query: code, the teams found and the ids that were not.
 */
public class TeamQueryResult implements Serializable {
    private final int code;
    private final List<TeamImpl> teams;
    private final List<Long> failedIds;

    public TeamQueryResult(int code, List<TeamImpl> teams, List<Long> failedIds) {
        this.code = code;
        this.teams = teams;
        this.failedIds = failedIds;
    }

    public int getCode() {
        return code;
    }

    public List<TeamImpl> getTeams() {
        return teams;
    }

    public List<Long> getFailedIds() {
        return failedIds;
    }
}
