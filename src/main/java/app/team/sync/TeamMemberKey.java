/*
 * Key pairing a session id with an account, used to cache team and super team members in the
 * object cache. Both fields are public and mutable, so a key must not change while it is stored in
 * a hash-based map.
 */
package app.team.sync;

public final class TeamMemberKey {

	public String sessionId;
	public String account;

	public TeamMemberKey(String sessionId, String account) {
		this.sessionId = sessionId;
		this.account = account;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (this.sessionId == null) || (this.account == null) || (!(obj instanceof TeamMemberKey))) {
			return false;
		}

		TeamMemberKey key = (TeamMemberKey) obj;
		return (this.sessionId.equals(key.sessionId)) && (this.account.equals(key.account));
	}

	@Override
	public final int hashCode() {
		if ((this.sessionId == null) || (this.account == null)) {
			return 0;
		}
		return this.sessionId.hashCode() + this.account.hashCode();
	}
}
