package com.qiyukf.nimlib.n;

import com.qiyukf.nimlib.o.g_2;
import com.qiyukf.nimlib.sdk.superteam.SuperTeamMember;

/**
 * A super team member.
 */
public class c_2 extends g_2 implements SuperTeamMember {
    private static final long serialVersionUID = 1L;
}
