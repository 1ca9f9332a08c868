/*
 * Holds the shared SDK session and a logger as static state used by the other chat classes.
 */
package support.chat;

import app.core.UnicornSdk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * session helper
 *
 */
public class SessionHelper {

    public static final Logger logger = LoggerFactory.getLogger(SessionHelper.class);

    public static UnicornSdk session;

    public static boolean setUserInfo(ChatUserInfo userInfo) {
        if (session != null && UnicornSdk.initialized) {
            boolean result;
            try {
                // Any throwable from the user manager is logged and treated as failure, so callers
                // only ever see true or false.
                result = session.userManager.setUserInfo(userInfo, null);
            } catch (Throwable e) {
                UnicornSdk.logger.error("setUserInfo exception.", e);
                result = false;
            }
            if (result) {
                return true;
            }
        }
        return false;
    }

}
