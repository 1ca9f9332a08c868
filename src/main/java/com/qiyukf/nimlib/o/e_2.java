package com.qiyukf.nimlib.o;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a team query: code, the teams found and the ids that were not.
 */
public class e_2 implements Serializable {
    private final int code;
    private final List<d_2> teams;
    private final List<Long> failedIds;

    public e_2(int code, List<d_2> teams, List<Long> failedIds) {
        this.code = code;
        this.teams = teams;
        this.failedIds = failedIds;
    }

    public int getCode() {
        return code;
    }

    public List<d_2> getTeams() {
        return teams;
    }

    public List<Long> getFailedIds() {
        return failedIds;
    }
}
