/*
 * Clears the chat user info by passing null to SessionHelper.setUserInfo when run.
 */
package support.chat;

/**
 * logout
 *
 */
public final class LogoutTask implements Runnable {

    @Override
    public final void run() {
        SessionHelper.setUserInfo(null);
    }

}
