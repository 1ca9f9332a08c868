package support.chat.staff;

import android.content.Context;

/**
 * bind the staff
 *
 */
public interface StaffBinder<T> {

    /**
     * process staff
     */
    void bind(T staff, Context context, StaffCallback<T> callback);
}
