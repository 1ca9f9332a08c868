/*
 * Empty class with only an explicit no-argument constructor.
 */
package support.chat.staff.entry;

public class StaffEntry {

    public StaffEntry() {
    }
}
