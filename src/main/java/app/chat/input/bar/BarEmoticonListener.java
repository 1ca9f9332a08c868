/*
 * StaffCallback whose constructor takes an InputBarController but keeps nothing from it.
 */
package app.chat.input.bar;

import support.chat.staff.StaffCallback;

public class BarEmoticonListener implements StaffCallback {

    public BarEmoticonListener(InputBarController inputBar) {
    }

}
