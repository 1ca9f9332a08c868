package com.qiyukf.nimlib.n;

import com.qiyukf.nimlib.o.TeamImpl;

/**
 * A super team: the same record as a team, kept in its own tables.
 */
public class SuperTeamImpl extends TeamImpl {
    private static final long serialVersionUID = 1L;
}
