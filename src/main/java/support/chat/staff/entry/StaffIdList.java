/*
 * Wraps a public list of user id strings.
 */
package support.chat.staff.entry;

import java.util.List;

public class StaffIdList {

    public List<String> userIds;
}
