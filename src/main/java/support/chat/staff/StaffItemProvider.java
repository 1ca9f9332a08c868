package support.chat.staff;

/**
 * staff item provider
 *
 */
public interface StaffItemProvider {

    /**
     * get staff item
     */
    StaffBinder getItem(int action);
}
