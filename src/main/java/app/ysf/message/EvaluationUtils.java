package app.ysf.message;

import app.core.cache.CacheStore;
import app.chat.input.SendGuard;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.Task;
import app.service.customerservice.CustomerService;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.attachment.CustomAttachment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 评价公共方法封装
 */

public class EvaluationUtils {
    public static final Logger log = LoggerFactory.getLogger(EvaluationUtils.class);
    /**
     * refreshMessage casts this to MessageFragment, so only a MessageFragment may be stored here.
     */
    public static SendGuard messageFragment;

    /**
     * Returns 0 when there is no remote extension or no "type" entry. Any other value must be an
     * Integer, or the cast throws.
     */
    public static int getMessageType(IMMessage imMessage) {
        if (imMessage.getRemoteExtension() == null || imMessage.getRemoteExtension().get("type") == null)
            return 0;

        return (int) imMessage.getRemoteExtension().get("type");
    }

    public static Task<Void> createNotification(CustomAttachment attachment, String sessionId) {
        CustomNotification notification = ChatUtils.buildCustomNotification(attachment, sessionId);
        return JsonUtils.getService(CustomerService.class).sendCustomNotification(notification);
    }

    /**
     * "-1" stands for no current session, so callers never get null or an empty id.
     */
    public static String getSessionId() {

        String sessionId = CacheStore.getCurrentSessionId();

        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        } else {
            return "-1";
        }
    }

    public static void refreshMessage(IMMessage imMessage) {
        // The refresh runs on the main thread. The fragment is read there, so one cleared before
        // it runs is skipped.
        ChatUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (messageFragment != null) {
                    ((MessageFragment) messageFragment).sendMessage(imMessage, false);
                }
            }
        });
    }

}
