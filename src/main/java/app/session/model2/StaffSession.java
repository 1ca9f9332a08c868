/*
 * Mutable record of a staff session, identified by the id given to the constructor. toString
 * reports only the id, staff type, staff id and group id, and leaves out the avatar, name, remark
 * and level.
 */
package app.session.model2;

import androidx.annotation.NonNull;

public final class StaffSession {
    public long id;

    public int staffType;

    public long staffId;

    public long groupId;

    public String staffAvatar;

    public String staffName;

    public String remark;

    public int level;

    public StaffSession(long i) {
        id = i;
    }

    @Override
    @NonNull
    public final String toString() {
        return "id:" + id + ", staffType:" + staffType + ", staffId:" + staffId + ", groupId:" + groupId;
    }
}
