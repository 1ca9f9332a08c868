package com.qiyukf.nimlib.sdk.superteam;

import com.qiyukf.nimlib.sdk.team.model.TeamMember;

public interface SuperTeamMember extends TeamMember {
}
