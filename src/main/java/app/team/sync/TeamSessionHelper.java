/*
 * Applies team and member changes, arriving as JSON or as tag maps, to local storage and then
 * raises the matching MessageStore notification. Teams and members are written through JsonUtils,
 * while mute, removal and membership state are changed with direct SQL on the session database.
 * Saves keep the team's stored bits: saveTeam reloads them before writing. Member saves first pass
 * through updateTeamFromMember, which copies a current-account member's bits onto the team and
 * announces the change.
 */
package app.team.sync;

import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;
import app.observer.MessageStore;
import app.report.AppContext;
import app.report.PreferencesProvider;
import app.report.DatabaseHolder;
import app.log.upload.AppLog;

import android.text.TextUtils;

import com.qiyukf.nimlib.o.TeamImpl;
import com.qiyukf.nimlib.o.TeamMemberImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class TeamSessionHelper {

	/**
	 * Expects a JSON object holding a tinfo object whose keys are numeric tags. Empty content or
	 * any parse failure, including a non-numeric key, yields null.
	 */
	public static TeamImpl parseTeam(String content) {
		if (TextUtils.isEmpty(content)) {
			return null;
		}
		try {
			final JSONObject object = new JSONObject(content);
			final JSONObject dataObj = object.getJSONObject("tinfo");
			final SparseValueMap map = parseAttributes(dataObj);
			return TeamImpl.fromMap(map);

		} catch (Exception e) {
			return null;
		}
	}
	
	public static void saveTeam(final TeamImpl team){
		// The stored bits replace whatever bits the passed team carries, so this save keeps the
		// bits already stored for the team.
		long teamBits = JsonUtils.getTeamBits(team.getId());
		TeamImpl.setBits(team, teamBits);
		final ArrayList<TeamImpl> teams = new ArrayList<>(1);
		teams.add(team);
		JsonUtils.saveTeams(teams);
		MessageStore.onTeamChanged(team);
	}
	
	public static void saveTeamMember(TeamMemberImpl tu){
		// Runs before the member is saved, comparing the team's stored bits with this member's.
		updateTeamFromMember(tu);
		final ArrayList<TeamMemberImpl> tus = new ArrayList<>(1);
		tus.add(tu);
		JsonUtils.saveTeamMembers(tus);
		final ArrayList<TeamMemberImpl> changed = new ArrayList<>(1);
		changed.add(tu);
		MessageStore.onMembersChanged(changed);
	}

	public static void applyTeamAttributes(String teamId, SparseValueMap attributes) {
		final TeamImpl team = JsonUtils.queryTeam(teamId);
		// Attributes for a team with no local row are dropped.
		if (team == null) {
			return;
		}

		// String values are read by position, numeric values by their tag
		for (int i = 0; i < attributes.stringValues.size(); i++) {
			// For example, tag 3 with value "Team A" sets the name; tags not listed below are
			// ignored.
			int key = attributes.getKeyAt(i);
			switch (key) {
			case 3:
				team.setName(attributes.valueAt(i));
				break;
			case 12:
				team.setMemberFlag(attributes.getLong(key));
				break;
			case 14:
				team.setAnnouncement(attributes.valueAt(i));
				break;
			case 15:
				team.setIntroduce(attributes.valueAt(i));
				break;
			case 16:
				team.setVerifyType(attributes.getInt(key));
				break;
			case 18:
				team.setExtension(attributes.valueAt(i));
				break;
			case 19:
				team.setServerExtension(attributes.valueAt(i));
				break;
			case 20:
				team.setIcon(attributes.valueAt(i));
				break;
			case 21:
				team.setInviteMode(attributes.getInt(key));
				break;
			case 22:
				team.setBeInviteMode(attributes.getInt(key));
				break;
			case 23:
				team.setUpdateInfoMode(attributes.getInt(key));
				break;
			case 24:
				team.setUpdateExtensionMode(attributes.getInt(key));
				break;
			case 101:
				team.setMuteMode(attributes.getInt(key));
				break;
			default:
				break;
			}
		}

		// saveTeam reloads the stored bits, so none of the tags above change them.
		saveTeam(team);
	}

	public static void refreshMember(String teamId, String account) {
		// The member is re-read after the flag update and reported as added; nothing is reported
		// if no row is found.
		JsonUtils.updateMemberFlag(teamId, account);
		TeamMemberImpl record = JsonUtils.queryTeamMember(teamId, account);
		if (record != null) {
			final ArrayList<TeamMemberImpl> tus = new ArrayList<>(1);
			tus.add(record);
			MessageStore.onMembersAdded(tus);
		}
	}

	public static void setMemberMute(String teamId, String account, boolean mute) {
		StringBuilder builder = new StringBuilder();
		builder.append("update ");
		builder.append("tuser");
		builder.append(" set mute='");
		// Mute is stored as 1 or 0, and listeners get the re-read member row only if one exists.
		builder.append(mute ? 1 : 0);
		builder.append("' where tid='");
		builder.append(AppLog.escape(teamId));
		builder.append("' and account='");
		builder.append(AppLog.escape(account));
		builder.append("'");
		DatabaseHolder.sessionDb.getHelper().database.execSQL(builder.toString());

		AppLog.info("TeamDBHelper", String.format("mute team member, tid=%s, account=%s, mute=%s", teamId, account, mute));

		TeamMemberImpl record = JsonUtils.queryTeamMember(teamId, account);
		if (record != null) {
			final ArrayList<TeamMemberImpl> tus = new ArrayList<>(1);
			tus.add(record);
			MessageStore.onMembersChanged(tus);
		}
	}

	public static void refreshMembers(String teamId, List<String> accounts) {
		for (String account : accounts) {
			refreshMember(teamId, account);
		}
	}
	
	public static void dismissOrQuitTeam(String teamId,boolean delete,boolean needNotify){
		
		DatabaseHolder holder = DatabaseHolder.sessionDb;
		
		// The same preference key is reset to 0 both before and after the team row is changed.
		PreferencesProvider.put(teamId, 0L);
		
		// Deleting marks the team invalid; quitting only clears the membership flag
		if (delete) {
			StringBuilder builder = new StringBuilder();
			builder.append("UPDATE ");
			builder.append("team");
			builder.append(" set valid_flag='");
			builder.append('0');
			builder.append("' where id='");
			builder.append(AppLog.escape(teamId));
			builder.append("'");
			holder.getHelper().database.execSQL(builder.toString());

			AppLog.info("TeamDBHelper", "delete team id = " + teamId);
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append("UPDATE ");
			builder.append("team");
			builder.append(" set member_flag='");
			builder.append('0');
			builder.append("' where id='");
			builder.append(AppLog.escape(teamId));
			builder.append("'");

			holder.getHelper().database.execSQL(builder.toString());
			
			AppLog.info("TeamDBHelper", "quit team id = " + teamId);
		}
		
		PreferencesProvider.put(teamId, 0L);

		// Every member row of the team is marked invalid, whether the team was deleted or quit.
		StringBuilder builder = new StringBuilder();
		builder.append("update ");
		builder.append("tuser");
		builder.append(" set valid='");
		builder.append('0');
		builder.append("' where tid='");
		builder.append(AppLog.escape(teamId));
		builder.append("'");

		holder.getHelper().database.execSQL(builder.toString());

		AppLog.info("TeamDBHelper", "clear team  member, tid is " + teamId);
		if(needNotify){
			// The team is queried after the updates, so the removal notice carries the changed
			// flags.
			final TeamImpl record = JsonUtils.queryTeam(teamId);
			MessageStore.onTeamRemoved(record);
		}
	}
	
	/**
	 * Updates the team member details info to local database
	 * @param list The team member info list to update
	 */
	public static void updateMembers(ArrayList<TeamMemberImpl> list) {

		// Each member is checked against its team's bits before the batch is saved and announced
		// as changed.
		for (TeamMemberImpl record : list) {
			updateTeamFromMember(record);
		}

		JsonUtils.saveTeamMembers(list);
		MessageStore.onMembersChanged(list);
	}

	public static SparseValueMap parseAttributes(JSONObject object) {
		SparseValueMap map = new SparseValueMap();
		Iterator<String> iterator = object.keys();
		while (iterator.hasNext()) {
			String sKey = iterator.next();
			String value = JsonUtils.getJsonValue(object, sKey);
			// Keys must parse as integers or NumberFormatException is thrown. Values are stored as
			// strings, so {"3":"Team A"} maps tag 3 to "Team A".
			map.putString(Integer.parseInt(sKey), value);
		}
		return map;
	}
	
	/**
	 * Acts only for the current account, and only when stored bits differ from record.getBits() and the
	 * team row exists.
	 */
	public static void updateTeamFromMember(TeamMemberImpl record) {
		// Notify to refresh the team card of current user 
		if (record.getAccount().equals(AppContext.getCurrentAccount())) {
			long teamBits = JsonUtils.getTeamBits(record.getTid());
			if (teamBits != record.getBits()) {
				TeamImpl team = JsonUtils.queryTeam(record.getTid());
				if (team != null) {
					// The member's bits overwrite the team's bits only in the object passed to
					// onTeamChanged; nothing is saved here.
					TeamImpl.setBits(team, record.getBits());
					MessageStore.onTeamChanged(team);
				}
			}
		}
	}
}
