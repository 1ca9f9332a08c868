/*
 * Handles a tap on one single-tap bot action button. It first checks that the bot message still
 * belongs to the live session, either by session time or by a sent pending message. If the check
 * passes, it sends the button's label as a text message through the chat fragment reached from the
 * holder's adapter. Otherwise it only shows the invalid-message toast.
 */
package app.ui.evaluation;

import android.view.View;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.MessageAdapter;
import app.chat.util.ToastUtils;
import app.core.UnicornSdk;
import app.net.util.JsonUtils;
import app.session.model2.PendingMessage;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.element.BotActionTemplate;

public final class ActionClickListener implements View.OnClickListener
{
    public final BotActionHolder holder;
    public final BotActionTemplate.Button item;

    public ActionClickListener(BotActionHolder holder, BotActionTemplate.Button item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        PendingMessage pending = UnicornSdk.getSessionManager().getPendingMessage(holder.message.getSessionId());
        // The tap is valid when the session time equals the holder's client id, or when a pending
        // message exists, was sent, and its duration equals that id. Every other case stops here,
        // including a null pending message with a mismatched session time.
        if ((UnicornSdk.getSessionManager().getSessionTime(holder.message.getSessionId()) != holder.getMsgClientId()) && ((pending == null) || (!pending.sent) || (pending.duration != holder.getMsgClientId())))
        {
            ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
            return;
        }
        String sessionId = holder.message.getSessionId();
        // The label becomes the text body in the same session and session type as the bot message,
        // and it is marked success before being handed to the fragment.
        IMMessage textMessage = JsonUtils.createTextMessage(sessionId, holder.message.getSessionType(), item.getLabel());
        textMessage.setStatus(MsgStatusEnum.success);
        ((MessageFragment)((ChatMessageController.MessageActionHandler)((MessageAdapter)holder.adapter).barListener).controller.sessionParam.fragment).sendMessage(textMessage, false);
    }
}
