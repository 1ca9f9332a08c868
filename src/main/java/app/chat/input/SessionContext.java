/*
 * Holds what the chat input code needs about one conversation: the hosting fragment, its activity,
 * the session id and type, and the SendGuard consulted before sending.
 */
package app.chat.input;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class SessionContext {
    public final Fragment fragment;
    public final SendGuard listener;
    public final SessionTypeEnum sessionType;
    public final Activity activity;
    /**
     * sessionId is the only field that is not final, so it can change after construction.
     */
    public String sessionId;

    public SessionContext(Fragment fragment, String sessionId, SessionTypeEnum sessionType, SendGuard listener) {
        this.fragment = fragment;
        // The activity is read once here. If the fragment is not yet attached, getActivity()
        // returns null and this field stays null.
        this.activity = fragment.getActivity();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.listener = listener;
    }

}
