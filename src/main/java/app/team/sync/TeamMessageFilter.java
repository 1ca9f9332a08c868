/*
 * Decides whether an incoming team or super team message falls under the team's notify setting. It
 * is blocked when the team mutes all notifications, or when only managers and the owner may notify
 * and the sender is neither. For each session type, useCache picks one of two paths. The cached
 * path reads team and member objects through the object cache and fills misses from storage. The
 * other path reads the team's stored bit flags and runs a raw query for the sender's member type.
 * Messages of other session types are never blocked.
 */
package app.team.sync;

import app.report.DatabaseHolder;
import app.cache.util.ObjectCache;
import app.log.upload.AppLog;
import app.net.util.JsonUtils;
import app.nim.util.NimHelper;

import android.database.Cursor;

import com.qiyukf.nimlib.n.SuperTeamImpl;
import com.qiyukf.nimlib.n.SuperTeamMemberImpl;
import com.qiyukf.nimlib.o.TeamImpl;
import com.qiyukf.nimlib.o.TeamMemberImpl;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;
import com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public final class TeamMessageFilter {

	/** Whether teams and members are looked up through the object cache */
	public static boolean useCache;

	/**
	 * Judges whether the team message falls under the team's message notify
	 * setting (notifications muted, or only managers and the owner notify).
	 * 
	 * @return true if the message is restricted by the notify setting, false otherwise.
	 */
	public static boolean isBlocked(IMMessage msg) {
		// Used for raw queries in the uncached paths and to fill a super team cache miss.
		DatabaseHolder holder = DatabaseHolder.sessionDb;

		if (msg.getSessionType() == SessionTypeEnum.Team) {
			String teamId = msg.getSessionId();
			String sender = msg.getFromAccount();

			if (useCache) {
				ObjectCache cache = ObjectCache.Holder.INSTANCE;
				TeamImpl team = cache.get(TeamImpl.class, teamId);
				if (team == null) {
					team = JsonUtils.queryTeam(teamId);
					cache.put(teamId, team);
				}
				// A team found neither in the cache nor in storage is not blocked.
				if (team == null) {
					return false;
				}
				if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
					return true;
				} else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
					TeamMemberKey key = new TeamMemberKey(teamId, sender);
					TeamMemberImpl tu = cache.get(TeamMemberImpl.class, key);
					if (tu == null) {
						tu = JsonUtils.queryTeamMember(teamId, sender);
						cache.put(key, tu);
					}

					// Under the manager-only setting, a Manager or Owner sender returns false and
					// any other member type returns true.
					return (tu.getType() != TeamMemberType.Manager) && (tu.getType() != TeamMemberType.Owner);
				}
			} else {
				// Without the cache, the setting comes from the team's stored bit flags. The
				// mute-all flag blocks outright; when isCustomTeam holds for the bits, the
				// sender's stored member type decides, as in the cached path.
				long bits = JsonUtils.getTeamBits(teamId);
				if (JsonUtils.isMuteAll(bits)) {
					return true;
				} else if (JsonUtils.isCustomTeam(bits)) {
					StringBuilder builder = new StringBuilder();
					builder.append("SELECT type FROM ");
					builder.append("tuser");
					builder.append(" where tid='");
					builder.append(AppLog.escape(teamId));
					builder.append("' and account='");
					builder.append(AppLog.escape(sender));
					builder.append("'");

					// If the query yields no row, type stays 0 and goes through typeOfValue like
					// any stored value.
					int type = 0;
					Cursor cursor = holder.getHelper().rawQuery(builder.toString());
					if (cursor != null) {
						if (cursor.moveToNext()) {
							type = cursor.getInt(0);
						}
						// The cursor is closed only when the query returned one; a null cursor
						// leaves type at 0.
						if (!cursor.isClosed()) {
							cursor.close();
						}
					}

					TeamMemberType memberType = TeamMemberType.typeOfValue(type);
					return (memberType != TeamMemberType.Manager) && (memberType != TeamMemberType.Owner);
				} else {
					return false;
				}
			}
		} else if (msg.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
			String teamId = msg.getSessionId();
			String sender = msg.getFromAccount();

			if (useCache) {
				ObjectCache cache = ObjectCache.Holder.INSTANCE;
				SuperTeamImpl team = cache.get(SuperTeamImpl.class, teamId);
				if (team == null) {
					// On a cache miss, a super team is read straight from the super_team table and
					// built by NimHelper.readSuperTeam. cache.put is called with the result even
					// when no row was found.
					StringBuilder builder = new StringBuilder();
					builder.append("SELECT id, name, creator, type, level, valid_flag, count, member_tt, introduce, announcement, config, timetag, extension, create_time, join_mode, member_flag, ext_server, bits, icon, be_invite_mode, invite_mode, update_tinfo_mode, update_custom_mode, all_mute from ");
					builder.append("super_team");
					builder.append(" where id='");
					builder.append(AppLog.escape(teamId));
					builder.append("'");

					Cursor cursor = holder.getHelper().rawQuery(builder.toString());
					if (cursor != null) {
						if (cursor.moveToNext()) {
							team = NimHelper.readSuperTeam(cursor);
						}
						if (!cursor.isClosed()) {
							cursor.close();
						}
					}
					cache.put(teamId, team);
				}
				if (team == null) {
					return false;
				}
				if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
					return true;
				} else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
					TeamMemberKey key = new TeamMemberKey(teamId, sender);
					SuperTeamMemberImpl tu = cache.get(SuperTeamMemberImpl.class, key);
					if (tu == null) {
						tu = NimHelper.queryTeamUser(teamId, sender);
						cache.put(key, tu);
					}

					// Same rule as the team path, applied to the super team member record.
					return (tu.getType() != TeamMemberType.Manager) && (tu.getType() != TeamMemberType.Owner);
				}
			} else {
				long bits = NimHelper.queryTeamBits(teamId);
				if (JsonUtils.isMuteAll(bits)) {
					return true;
				} else if (JsonUtils.isCustomTeam(bits)) {
					StringBuilder builder = new StringBuilder();
					builder.append("SELECT type FROM ");
					builder.append("super_tuser");
					builder.append(" where tid='");
					builder.append(AppLog.escape(teamId));
					builder.append("' and account='");
					builder.append(AppLog.escape(sender));
					builder.append("'");

					int type = 0;
					Cursor cursor = holder.getHelper().rawQuery(builder.toString());
					if (cursor != null) {
						if (cursor.moveToNext()) {
							type = cursor.getInt(0);
						}
						if (!cursor.isClosed()) {
							cursor.close();
						}
					}

					TeamMemberType memberType = TeamMemberType.typeOfValue(type);
					return (memberType != TeamMemberType.Manager) && (memberType != TeamMemberType.Owner);
				} else {
					return false;
				}
			}
		}
		// Reached for other session types and, in the cached paths, for notify types other than
		// Mute and Manager.
		return false;
	}
}
