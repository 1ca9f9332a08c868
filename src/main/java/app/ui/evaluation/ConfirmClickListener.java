/*
 * Sends the checked tags of a multi-select bot action as one text message. After a validity check,
 * it joins the labels of the selected positions, marks the template done and stores the
 * CHECK_BOX_IS_DONE flag. It then forwards the bot message and sends the joined text through the
 * chat fragment. Once done, BotActionHolder no longer binds the tag list or the confirm button.
 */
package app.ui.evaluation;

import android.view.View;

import java.util.Iterator;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.MessageAdapter;
import app.chat.util.ToastUtils;
import app.net.util.JsonUtils;
import app.service.customerservice.CustomerService;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.b.TemplateNotification;
import com.qiyukf.unicorn.template.element.BotActionTemplate;

public final class ConfirmClickListener implements View.OnClickListener
{
    public final BotActionHolder holder;

    public ConfirmClickListener(BotActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        // When isValid() is false, only the invalid toast appears. Nothing is marked, forwarded or
        // sent.
        if (!holder.isValid())
        {
            ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
            return;
        }
        // Each stored position is used as an index into getButtons() to get the label. Example: positions 0
        // and 2 with labels "A" and "C" build "A,C,".
        Iterator iterator = holder.attachment.getSelected().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            builder.append(holder.attachment.getButtons().get(((Integer)iterator.next()).intValue()).getLabel()).append(",");
        }
        ((BotActionTemplate)holder.message.getAttachment()).markDone();
        holder.attachment.markDone();
        ((TemplateNotification)holder.attachment.getNotification()).putFlag("CHECK_BOX_IS_DONE", Boolean.valueOf(true));
        JsonUtils.getService(CustomerService.class)
                .forwardMessage(holder.message, true);
        // Drops the trailing comma, so "A,C," becomes "A,C". The confirm button is enabled only
        // while getSelected() is non-empty.
        String text = builder.substring(0, builder.length() - 1);
        String sessionId = holder.message.getSessionId();
        IMMessage textMessage = JsonUtils.createTextMessage(sessionId, holder.message.getSessionType(), text);
        textMessage.setStatus(MsgStatusEnum.success);
        ((MessageFragment)((ChatMessageController.MessageActionHandler)((MessageAdapter)holder.adapter).barListener).controller.sessionParam.fragment).sendMessage(textMessage, false);
    }
}
