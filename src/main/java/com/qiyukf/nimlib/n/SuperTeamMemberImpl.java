package com.qiyukf.nimlib.n;

import com.qiyukf.nimlib.o.TeamMemberImpl;
import com.qiyukf.nimlib.sdk.superteam.SuperTeamMember;

/**
 * A super team member.
 */
public class SuperTeamMemberImpl extends TeamMemberImpl implements SuperTeamMember {
    private static final long serialVersionUID = 1L;
}
