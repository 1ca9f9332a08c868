package support.chat.staff;

/**
 * Result of a StaffBinder; T is the staff type.
 */
public interface StaffCallback<T> {

    default void onGranted(T staff) {
    }

    default void onDenied(T staff) {
    }
}
