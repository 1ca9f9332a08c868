package app.ui.evaluation;

import android.text.TextUtils;
import android.view.View;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.MessageAdapter;
import app.chat.item.audio.BaseMessageItem;
import app.chat.picker.UrlRouter;
import app.core.UnicornSdk;
import app.net.util.JsonUtils;
import app.session.model2.PendingMessage;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.template.TemplateAttachment;

import org.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Row of a bot template message. The subclass gives its content layout (getContentResId), finds
 * its views (inflateContentView) and binds them (bindContentView). Actions on a template only
 * count while its message belongs to the running session.
 */
public abstract class BaseMessageHolder extends BaseMessageItem {

    public final Logger logger = LoggerFactory.getLogger(BaseMessageHolder.class);

    public int getContentResId() {
        return 0;
    }

    public void inflateContentView() {
    }

    public void bindContentView() {
    }

    @Override
    public int getLayoutId() {
        return getContentResId();
    }

    @Override
    public void findViews() {
        inflateContentView();
    }

    @Override
    public void bind() {
        bindContentView();
    }

    public final View findViewById(int id) {
        return findView(id);
    }

    /**
     * Client id of the request this template answers, the number before '#' in the message's
     * "MSG_CLIENT_ID_TAG"; 0 when there is none.
     */
    public long getMsgClientId() {
        try {
            JSONObject json = JsonUtils.parseObject(message.getAttachment().toJson(false));
            String tag = json == null ? null : json.optString("MSG_CLIENT_ID_TAG", null);
            if (tag == null) {
                JSONObject body = json == null ? null : JsonUtils.parseObject(json.optString("body"));
                tag = body == null ? null : body.optString("MSG_CLIENT_ID_TAG", null);
            }
            return tag == null ? 0 : Long.parseLong(tag.substring(0, tag.indexOf('#')));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whether the template still belongs to the running session: the session started at its
     * client id, or the request sent last was answered with it.
     */
    public boolean isMessageValid() {
        String sessionId = message.getSessionId();
        long clientId = getMsgClientId();
        if (UnicornSdk.getSessionManager().getSessionTime(sessionId) == clientId) {
            return true;
        }
        PendingMessage pending = UnicornSdk.getSessionManager().getPendingMessage(sessionId);
        return pending != null && pending.sent && pending.duration == clientId;
    }

    public boolean isValid() {
        return isMessageValid();
    }

    /** Sends a template button's label as the user's text to the bot, with its action (target and params). */
    public final void sendBlockAction(String target, String params, String label) {
        TemplateAttachment action = new TemplateAttachment();
        action.setTarget(target);
        action.setParams(params);
        IMMessage request = JsonUtils.createTextMessage(message.getSessionId(), SessionTypeEnum.Ysf, label);
        request.setAttachment(action);
        if (adapter instanceof MessageAdapter && ((MessageAdapter) adapter).barListener instanceof ChatMessageController.MessageActionHandler) {
            ChatMessageController.MessageActionHandler handler = (ChatMessageController.MessageActionHandler) ((MessageAdapter) adapter).barListener;
            ((MessageFragment) handler.controller.sessionParam.fragment).sendMessage(request, false);
        }
    }

    /** Opens a link from a template: the host's handler when it set one, else the SDK's. */
    public final void openLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (UnicornSdk.getOptions().onMessageItemClickListener != null) {
            UnicornSdk.getOptions().onMessageItemClickListener.open(context, url);
        } else {
            UrlRouter.open(context, url, "");
        }
    }
}
