/*
 * Holds the ids and staff flag for a click on a staff member or user.
 */
package support.chat.staff.entry;

public class StaffClickEntry {

    public String staffId;
    public boolean isStaff;
    public String userId;

    @Override
    public String toString() {
        // The printed label is ClickAvatarEntry, and only userId is quoted.
        final StringBuilder sb = new StringBuilder("ClickAvatarEntry{");
        sb.append("staffId=").append(staffId);
        sb.append(", isStaff=").append(isStaff);
        sb.append(", userId='").append(userId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
