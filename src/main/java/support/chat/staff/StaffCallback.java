package support.chat.staff;

/**
 * Marker interface with no members; T is the staff type.
 */
public interface StaffCallback<T> {

}
